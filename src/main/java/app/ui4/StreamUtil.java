package app.ui4;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamUtil {
    /**
     * Loops until read returns -1. A read of zero bytes just repeats. Neither stream is flushed or
     * closed.
     */
    public static void copyStream(InputStream input, OutputStream output)
            throws IOException {
        final byte[] buffer = new byte[8192];
        for (int n = input.read(buffer); 0 <= n; n = input.read(buffer)) {
            output.write(buffer, 0, n);
        }
    }
}
