/*
 * Reads unsigned little-endian integers one byte at a time, and advances position by every byte it
 * reads or skips, so callers can track offsets in a zip stream. Running out of input throws
 * EOFException.
 */
package app.io

import java.io.EOFException
import java.io.InputStream

/**
 * Reads the little-endian values of the zip format from a stream and counts the bytes it has
 * consumed.
 */
class ZipReader(private val input: InputStream) {
    var position: Long = 0L
        private set

    /** An unsigned 2-byte value. */
    fun readShort(): Int = readLe(2).toInt()

    fun readLong(): Long = readLe(8)

    fun skip(byteCount: Long) {
        var left = byteCount
        while (left > 0) {
            val skipped = input.skip(left)
            // skip may return 0 before the stream ends, so reading one byte tells a stall apart
            // from the end.
            if (skipped <= 0) {
                if (input.read() < 0) throw EOFException()
                left--
                position++
            } else {
                left -= skipped
                position += skipped
            }
        }
    }

    private fun readLe(byteCount: Int): Long {
        var value = 0L
        for (i in 0 until byteCount) {
            val b = input.read()
            if (b < 0) throw EOFException()
            // Byte i lands at bits 8*i; for example, bytes 0x34 then 0x12 give 0x1234.
            value = value or (b.toLong() shl (8 * i))
        }
        position += byteCount
        return value
    }
}
