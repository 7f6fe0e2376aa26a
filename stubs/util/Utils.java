package util;

import android.graphics.Bitmap;

import java.io.Closeable;

/**
 * Stand-in for the image loader's (Coil's) internal utilities, which Java code cannot name: only
 * what the copied image sources call, handed on to OkHttp's closeQuietly.
 */
public final class Utils {
    /** The bitmap config that decoding uses when a request names none. */
    public static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    private Utils() {
    }

    /** Closes the resource, ignoring checked failures; a RuntimeException still propagates. */
    public static void closeQuietly(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
