package app.zip

import app.io.ZipReader
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Handles one zip extra field: tag 1 is the zip64 extra field (0x0001), tag 10 the NTFS
// extra field (0x000a).
class Zip64ExtraFieldParser(
    private val zip64Seen: Ref.BooleanRef,
    private val minZip64Length: Long,
    private val compressedSize: Ref.LongRef,
    private val source: ZipReader,
    private val uncompressedSize: Ref.LongRef,
    private val localHeaderOffset: Ref.LongRef,
    private val modTime: Ref.ObjectRef<Any?>,
    private val accessTime: Ref.ObjectRef<Any?>,
    private val createTime: Ref.ObjectRef<Any?>,
) : Lambda<Unit>(2), Function2<Int, Long, Unit> {

    /**
     * Only tags 1 and 10 are handled. Other tags read nothing from source here.
     */
    override operator fun invoke(tag: Int, size: Long) {
        when (tag) {
            1 -> {
                // The seen flag is checked before it is set, so a second zip64 field in one entry
                // always throws.
                if (zip64Seen.element) throw IOException("bad zip: zip64 extra repeated")
                zip64Seen.element = true
                // The field is marked seen before the length check, so a too-short field still
                // counts as seen.
                if (size < minZip64Length) throw IOException("bad zip: zip64 extra too short")
                // Values holding the 32-bit sentinel are read as 64-bit values from the extra field.
                if (uncompressedSize.element == UINT32_MAX) uncompressedSize.element = source.readLong()
                if (compressedSize.element == UINT32_MAX) compressedSize.element = source.readLong()
                if (localHeaderOffset.element == UINT32_MAX) localHeaderOffset.element = source.readLong()
            }
            10 -> {
                // The first 4 bytes of the NTFS extra field are skipped before its attributes.
                if (size < 4L) throw IOException("bad zip: NTFS extra too short")
                source.skip(4L)
                // The remaining size - 4 bytes hold the NTFS attributes.
                ZipExtraFields.read(source, (size - 4L).toInt(), NtfsFieldParser(modTime, source, accessTime, createTime))
            }
            else -> {}
        }
    }

    companion object {
        /**
         * 0xFFFFFFFF (4294967295) is the 32-bit sentinel value.
         */
        const val UINT32_MAX: Long = 0xFFFFFFFFL
    }
}
