/*
 * Two empty classes with no members and no constructor arguments.
 */
package format

// Types that KoinModuleFactory registers and that nothing else uses.

class FileFormat

class ImportFormat
