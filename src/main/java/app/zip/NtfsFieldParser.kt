/*
 * Reads tag 1 of an NTFS extra field as three longs into the shared references. modTime must start
 * null, because a non-null value is taken to mean tag 1 was already read, and a second tag 1 then
 * fails.
 */
package app.zip

import app.io.ZipReader
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Handles one attribute of an NTFS extra field: tag 1 holds the modification, access and creation
 * times (NTFS file times), which it stores; other tags are left unread.
 */
class NtfsFieldParser(
    private val modTime: Ref.ObjectRef<Any?>,
    private val source: ZipReader,
    private val accessTime: Ref.ObjectRef<Any?>,
    private val createTime: Ref.ObjectRef<Any?>,
) : (Int, Long) -> Unit {

    override fun invoke(tag: Int, size: Long) {
        if (tag != 1) return
        if (modTime.element != null) throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
        // 24 bytes is exactly the three 8-byte longs read below; any other size fails before
        // anything is read.
        if (size != 24L) throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
        modTime.element = source.readLong()
        accessTime.element = source.readLong()
        createTime.element = source.readLong()
    }
}
