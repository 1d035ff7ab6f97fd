/*
 * Walks the records of a zip extra field and fails with IOException on a truncated record or on a
 * block that reads too far. On success it leaves the source just past the field.
 */
package app.zip

import app.io.ZipReader
import java.io.IOException

object ZipExtraFields {
    /**
     * Walks the [extraSize] bytes of a zip extra field: each record is a 2-byte id and a 2-byte
     * size. [block] gets the id and size with the source at the record's data, and what it leaves
     * unread is skipped.
     */
    fun read(source: ZipReader, extraSize: Int, block: (Int, Long) -> Unit) {
        var remaining = extraSize.toLong()
        while (remaining != 0L) {
            if (remaining < 4) throw IOException("bad zip: truncated header in extra field")
            val headerId = source.readShort()
            val dataSize = source.readShort().toLong()
            remaining -= 4
            if (remaining < dataSize) throw IOException("bad zip: truncated value in extra field")
            val start = source.position
            block(headerId, dataSize)
            // Position is compared before and after block. For example, dataSize 32 with 24 bytes
            // read leaves 8 to skip, while reading 40 bytes fails.
            val unread = dataSize - (source.position - start)
            if (unread < 0) throw IOException("bad zip: extra field $headerId read past its size")
            source.skip(unread)
            remaining -= dataSize
        }
    }
}
