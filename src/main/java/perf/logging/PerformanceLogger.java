/*
 * Writes Android log messages under the tag FirebasePerformance at debug, info, warning and error
 * level, but every method does nothing unless enabled is true, and enabled starts false.
 * Formatting uses Locale.ENGLISH, so numbers read the same on any device locale. getInstance hands
 * out one shared instance, whose constructor creates ComponentRegistry.instance if absent and
 * keeps it as delegate.
 */
package perf.logging;

import android.util.Log;

import java.util.Locale;

public final class PerformanceLogger {
    public static volatile PerformanceLogger instance;
    public final ComponentRegistry delegate;
    public boolean enabled = false;

    public PerformanceLogger() {
        ComponentRegistry registry;
        synchronized (ComponentRegistry.class) {
            if (ComponentRegistry.instance == null) {
                ComponentRegistry.instance = new ComponentRegistry();
            }
            registry = ComponentRegistry.instance;
        }
        delegate = registry;
    }

    public static PerformanceLogger getInstance() {
        // Double-checked locking: the unlocked check skips the lock after first creation, and the
        // volatile field makes the fully built instance visible to other threads.
        if (instance == null) {
            synchronized (PerformanceLogger.class) {
                if (instance == null) {
                    instance = new PerformanceLogger();
                }
            }
        }
        return instance;
    }

    public void debug(String message) {
        if (this.enabled) {
            Log.d("FirebasePerformance", message);
        }
    }

    public void debugFormat(String format, Object... args) {
        if (this.enabled) {
            // Formatting happens only inside the enabled check, so disabled calls skip its cost.
            String message = String.format(Locale.ENGLISH, format, args);
            Log.d("FirebasePerformance", message);
        }
    }

    public void errorFormat(String format, Object... args) {
        if (this.enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            Log.e("FirebasePerformance", message);
        }
    }

    public void infoFormat(String format, Object... args) {
        if (this.enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            Log.i("FirebasePerformance", message);
        }
    }

    public void warn(String message) {
        if (this.enabled) {
            Log.w("FirebasePerformance", message);
        }
    }

    public void warnFormat(String format, Object... args) {
        if (this.enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            Log.w("FirebasePerformance", message);
        }
    }
}
