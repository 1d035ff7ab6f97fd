/*
 * Four empty classes, each with no members and no constructor arguments.
 */
package journal

// Types the DI graph registers that nothing else uses yet.

class JournalReader

class JournalSource

class JournalStore

class JournalEntries
