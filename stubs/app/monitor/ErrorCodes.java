// Stand-in for the device-monitoring (fraud) SDK's logger, which no registry serves: messages at
// or above the set level go to the Android log while the SDK's logs are enabled.
package app.monitor;

import android.content.Context;
import android.util.Log;

public final class ErrorCodes {
    public static int level = Log.WARN;

    private ErrorCodes() {
    }

    public static void setup(Context context) {
        level = MobileSdk.logsEnabled ? Log.VERBOSE : Log.WARN;
    }

    public static boolean isLoggable(int priority) {
        return priority >= level;
    }

    public static void log(int priority, String tag, String message, int unused) {
        if (isLoggable(priority)) {
            Log.println(priority, "GIBSDK", "[" + tag + "] " + message);
        }
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e("GIBSDK", "[" + tag + "] " + message, error);
    }
}
