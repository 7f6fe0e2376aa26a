package configuration;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import storage.AppDatabase;

/**
 * The installation's identity as the API settings keep it: a random device uuid, made on the first
 * request and stored with the API settings, so every later request and start sends the same one.
 */
public final class AppConfiguration {
    private static final String UUID_KEY = "com.velravik.wallet.api.ApiConfig.uuid";

    public final SharedPreferences prefs;
    /** The API settings that these preferences hold (servers and keys). */
    public final AppDatabase settings;

    public AppConfiguration(Context context) {
        this.settings = new AppDatabase(context);
        this.prefs = settings.prefs;
    }

    /** The device uuid; the first call makes and stores it. */
    public final synchronized String getToken() {
        String uuid = prefs.getString(UUID_KEY, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(UUID_KEY, uuid).apply();
        }
        return uuid;
    }
}
