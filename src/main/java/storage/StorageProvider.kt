package storage

// Types the DI graph registers that nothing else uses yet.

class StorageProvider
