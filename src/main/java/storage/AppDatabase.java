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

    /**
     * The backend's base URL: the "com.velravik.wallet.api.ApiConfig.baseUrl" setting when one is
     * stored, else the manifest's meta-data of that name.
     */
    public final String baseUrl() {
        String key = "com.velravik.wallet.api.ApiConfig.baseUrl";
        String url = prefs.getString(key, null);
        if (url != null) return url;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            url = info.metaData != null ? info.metaData.getString(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            url = null;
        }
        if (url == null) throw new IllegalStateException("No API base URL is set: " + key);
        return url;
    }
}
