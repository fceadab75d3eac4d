/*
 * Copies everything from an input stream to an output stream through one reused buffer and returns
 * the number of bytes copied. It also offers a default-buffer entry point and a helper that
 * rethrows any failure unchanged.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamUtils {

    public static final long copyTo(InputStream stream, OutputStream out, int bufferSize) {
        try {
            Checks.checkNotNullParameter(stream, "<this>");
            Checks.checkNotNullParameter(out, "out");
            long bytesCopied = 0L;
            byte[] buffer = new byte[bufferSize];

            int next;
            // Loops until read returns -1, and a read of 0 bytes writes nothing. bufferSize must
            // be positive: a negative size fails allocation, and a zero-length buffer never
            // reaches -1.
            for(int bytes = stream.read(buffer); bytes >= 0; bytes = next) {
                out.write(buffer, 0, bytes);
                bytesCopied += (long)bytes;
                next = stream.read(buffer);
            }

            return bytesCopied;
        } catch (Throwable thrown) {
            // An IOException from read or write escapes unwrapped even though copyTo declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    public static long copyTo$default(InputStream stream, OutputStream out, int bufferSize, int mask, Object marker) {
        // Bit value 2 marks bufferSize as omitted, so mask 2 copies with an 8192-byte buffer.
        if ((mask & 2) != 0) {
            bufferSize = 8192;
        }

        return copyTo(stream, out, bufferSize);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
