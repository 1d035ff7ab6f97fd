/*
 * Keeps written bytes in a ByteArrayOutputStream. A read copies the whole content, clears the
 * stream and writes back everything after the read prefix, so each read costs the full size.
 */
package support;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A byte buffer: bytes are written at its end and read from its start; size counts the bytes it
 * holds.
 */
public final class Buffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    /**
     * Kept equal to the stream's length by every write and read.
     */
    public long size;

    /** Writes the low byte of b. */
    public void writeByte(int b) {
        bytes.write(b);
        size++;
    }

    /** Writes s in UTF-8. */
    public void writeUtf8(String s) {
        byte[] utf8 = s.getBytes(StandardCharsets.UTF_8);
        bytes.write(utf8, 0, utf8.length);
        size += utf8.length;
    }

    /** Reads and removes the first count bytes. */
    public byte[] readByteArray(long count) {
        byte[] all = bytes.toByteArray();
        // Asking for more than is held throws before anything changes. A count of 0 returns an
        // empty array and leaves the content as it was.
        if (count > all.length) {
            throw new IllegalArgumentException("Only " + all.length + " bytes, " + count + " asked");
        }
        bytes.reset();
        // With 10 bytes held and a count of 4, bytes 4 to 9 are written back, leaving 6.
        bytes.write(all, (int) count, all.length - (int) count);
        size -= count;
        return Arrays.copyOf(all, (int) count);
    }
}
