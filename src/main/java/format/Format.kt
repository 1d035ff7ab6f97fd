package format

// Types the DI graph registers that nothing else uses yet.

class FileFormat

class ImportFormat
