package resources

// Types the DI graph registers that nothing else uses yet.

class ResourceHelper
