/*
 * Process-wide store for small values in SharedPreferences, reached through getInstance, which
 * creates one instance with a single-thread executor. The prefs field starts null. initialize
 * queues a DispatchRunnable on that executor when prefs is still null and a context is given. Each
 * put method first calls initialize with the Firebase application context. Because that work is
 * only queued, a put made while prefs is still null returns without storing its value.
 */
package perf.config;

import android.content.Context;
import android.content.SharedPreferences;

import perf.logging.PerformanceLogger;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dispatch2.DispatchRunnable;

public final class SharedPreferencesManager {
    public static SharedPreferencesManager instance;
    public final ExecutorService executor;
    public static final PerformanceLogger logger = PerformanceLogger.getInstance();
    /**
     * Volatile, so a value written from another thread, such as the executor's, is seen by the
     * null checks in each put method.
     */
    public volatile SharedPreferences prefs;

    public SharedPreferencesManager(ExecutorService executor) {
        this.executor = executor;
    }

    public static synchronized SharedPreferencesManager getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesManager(Executors.newSingleThreadExecutor());
        }
        return instance;
    }

    public final synchronized void initialize(Context appContext) {
        if (this.prefs == null && appContext != null) {
            this.executor.execute(new DispatchRunnable(2, this, appContext));
        }
    }

    public static Context getAppContext() {
        // No app context is available until the app instance has been set up.
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException ignored) {
            return null;
        }
        // Reached only after the probe above has succeeded, so this call finds the default app.
        FirebaseApp appInstance = FirebaseApp.getInstance();
        return appInstance.getApplicationContext();
    }

    public final void putBoolean2(String key, boolean value) {
        if (this.prefs == null) {
            initialize(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Readers must convert back with Double.longBitsToDouble; for example, 1.0 is stored as
     * 4607182418800017408.
     */
    public final void putDouble(double value, String key) {
        if (this.prefs == null) {
            initialize(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // Doubles are stored as their raw long bits.
        this.prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public final void putLong2(long value, String key) {
        if (this.prefs == null) {
            initialize(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putLong(key, value).apply();
    }

    public final void putString2(String key, String value) {
        if (this.prefs == null) {
            initialize(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // A null value removes the key instead of storing null.
        if (value == null) {
            this.prefs.edit().remove(key).apply();
        } else {
            this.prefs.edit().putString(key, value).apply();
        }
    }
}
