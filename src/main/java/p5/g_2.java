package p5;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A byte buffer: bytes are written at its end and read from its start; k is its size.
 */
public final class g_2 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public long k;

    /** Writes the low byte of b. */
    public void D(int b) {
        bytes.write(b);
        k++;
    }

    /** Writes s in UTF-8. */
    public void G(String s) {
        byte[] utf8 = s.getBytes(StandardCharsets.UTF_8);
        bytes.write(utf8, 0, utf8.length);
        k += utf8.length;
    }

    /** Reads and removes the first count bytes. */
    public byte[] n(long count) {
        byte[] all = bytes.toByteArray();
        if (count > all.length) {
            throw new IllegalArgumentException("Only " + all.length + " bytes, " + count + " asked");
        }
        bytes.reset();
        bytes.write(all, (int) count, all.length - (int) count);
        k -= count;
        return Arrays.copyOf(all, (int) count);
    }
}
