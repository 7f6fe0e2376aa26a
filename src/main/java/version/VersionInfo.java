package version;

import android.os.Build;

/**
 * The platform version the app runs on.
 */
public final class VersionInfo {
    private VersionInfo() {
    }

    /** The platform's API level. */
    public static final int code = Build.VERSION.SDK_INT;
}
