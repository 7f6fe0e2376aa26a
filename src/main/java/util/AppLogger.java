package util;

import android.util.Log;

/**
 * Logs the failures of the start's event queue setup, which go on without the queue.
 */
public final class AppLogger {
    public static void log(String message, Throwable error) {
        Log.e("Castle", message, error);
    }
}
