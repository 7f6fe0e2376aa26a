package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The API settings, kept in their own preferences file. The start moves the language that older
 * versions stored here into the app's key-value store.
 */
public final class AppDatabase {
    public final Context context;
    public final SharedPreferences prefs;

    public AppDatabase(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("com.velravik.wallet.api.ApiConfig", Context.MODE_PRIVATE);
    }

    /** The backend's base URL: the "com.velravik.wallet.api.ApiConfig.baseUrl" setting. */
    public final String baseUrl() {
        return setting("com.velravik.wallet.api.ApiConfig.baseUrl");
    }

    /**
     * A server setting (the API's base URL, PubNub's origin and keys): the value stored under
     * [key] when there is one, else the manifest's meta-data of that name.
     */
    public final String setting(String key) {
        String value = prefs.getString(key, null);
        if (value != null) return value;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            value = info.metaData != null ? info.metaData.getString(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            value = null;
        }
        if (value == null) throw new IllegalStateException("No setting is stored or given: " + key);
        return value;
    }
}
