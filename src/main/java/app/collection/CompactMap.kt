package app.collection

/** A map that keeps its entries in arrays, for small maps. */
typealias CompactMap<K, V> = androidx.collection.ArrayMap<K, V>
