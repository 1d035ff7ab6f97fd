package app.datastore

/**
 * A preferences data store by [name]; app.preferences.DataStoreFileProvider gives its file.
 */
class DataStoreDelegate(val name: String)
