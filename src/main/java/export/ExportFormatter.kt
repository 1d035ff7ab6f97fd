package export

// A type that KoinModuleFactory registers and that nothing else uses.

class ExportFormatter
