package u4

/**
 * A primitive JVM return type, with its type descriptor.
 */
enum class c_2(val descriptor: String) {
    BOOLEAN("Z")
}
