/*
 * Checks Zip64ExtraFieldParser against a real zip64 archive and against malformed input. readEntry
 * finds a header by its signature and reads its 32-bit size and offset fields into LongRefs. It
 * counts how many of those hold the 0xFFFFFFFF marker to get the shortest field the parser must
 * accept. It then runs ZipExtraFields.read over just that header's extra bytes, so the parser can
 * overwrite the refs with the 64-bit values.
 */
package app.zip

import app.io.ZipReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class Zip64ExtraFieldParserTest {
    // Written by Info-ZIP's `zip -fz` (zip64 forced): a.txt, 2401 bytes deflated to 35, at offset 0,
    // then b.txt, 3901 bytes deflated to 41, at offset 118. Local headers give both sizes as
    // 0xFFFFFFFF; the central directory gives only the uncompressed size so.
    private val zip = javaClass.getResourceAsStream("/zip64.zip")!!.readBytes()

    private fun header(signature: Int, index: Int): Int {
        val buffer = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN)
        // Position of the index-th occurrence of the signature, found by testing every byte offset
        // in turn.
        return (0 until zip.size - 4).filter { buffer.getInt(it) == signature }[index]
    }

    /** Compressed size, uncompressed size and offset of the entry whose header is at [at]. */
    private fun readEntry(at: Int, central: Boolean): List<Long> {
        val buffer = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN)
        // A central directory header has two more bytes before the shared fields than a local
        // header, so every shared field sits two bytes later. A local header has no offset field,
        // so offset stays 0.
        val shift = if (central) 2 else 0
        val compressed = Ref.LongRef().apply { element = buffer.getInt(at + 18 + shift).toLong() and 0xFFFFFFFFL }
        val uncompressed = Ref.LongRef().apply { element = buffer.getInt(at + 22 + shift).toLong() and 0xFFFFFFFFL }
        val offset = Ref.LongRef().apply { if (central) element = buffer.getInt(at + 42).toLong() and 0xFFFFFFFFL }
        val nameLength = buffer.getShort(at + 26 + shift).toInt()
        val extraLength = buffer.getShort(at + 28 + shift).toInt()
        val extraAt = at + (if (central) 46 else 30) + nameLength
        val source = ZipReader(ByteArrayInputStream(zip, extraAt, extraLength))
        // Eight bytes are needed per field that holds the marker: a local header with both sizes
        // marked gives 16, and a central header with only the uncompressed size marked gives 8.
        val minLength = listOf(compressed, uncompressed, offset).count { it.element == 0xFFFFFFFFL } * 8L
        ZipExtraFields.read(source, extraLength, Zip64ExtraFieldParser(Ref.BooleanRef(), minLength, compressed,
            source, uncompressed, offset, Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef()))
        return listOf(compressed.element, uncompressed.element, offset.element)
    }

    @Test
    fun readsRealZip64EntrySizesAndOffset() {
        assertEquals(listOf(35L, 2401L, 0L), readEntry(header(0x04034b50, 0), central = false))
        assertEquals(listOf(41L, 3901L, 118L), readEntry(header(0x02014b50, 1), central = true))
    }

    @Test
    fun refusesRepeatedOrShortZip64Field() {
        val source = ZipReader(ByteArrayInputStream(ByteArray(16)))
        val parser = Zip64ExtraFieldParser(Ref.BooleanRef(), 16L, Ref.LongRef(), source, Ref.LongRef(),
            Ref.LongRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef())
        // With 16 bytes required, a field of 8 is too short; the test expects the next call, of
        // full length, to throw as well.
        assertThrows(IOException::class.java) { parser(1, 8L) }
        assertThrows(IOException::class.java) { parser(1, 16L) }
    }
}
