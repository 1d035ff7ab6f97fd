/*
 * Seven empty classes with no members or behaviour of their own.
 */
package results

// Types the DI graph registers that nothing else uses yet.

class ResultStore

class ResultBox

class ResultDeleter

class ResultLoader

class ResultMapper

class ResultQuery

class ResultSaver
