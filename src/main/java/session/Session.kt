/*
 * Declares two empty classes with no state or behaviour.
 */
package session

// Types the DI graph registers that nothing else uses yet.

class Session

class Continuation
