/*
 * Stand-in for Firebase Remote Config under its renamed name (firebase-config is not served). It
 * keeps the defaults that the app sets and the settings; there is no Remote Config server behind
 * it, so a refresh fetches nothing and every value is its default.
 */
package app.config;

import app.config.store.ConfigStore;
import app.concurrent.EmailUpdateEvent;
import app.settings.ConfigSettings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class DefaultsCompanion {
    public final String namespace;
    /** The defaults that setDefaults stores. */
    public final ConfigStore defaultsStore = new ConfigStore();
    /** Where the settings are applied. */
    public final Executor executor = EmailUpdateEvent.INSTANCE;
    /** The values, read from the defaults. */
    public final ConfigValues values = new ConfigValues(defaultsStore);
    public volatile ConfigSettings settings = new ConfigSettings();

    public DefaultsCompanion(String namespace) {
        this.namespace = namespace;
    }

    public void setConfigSettings(ConfigSettings settings) {
        this.settings = settings;
    }

    /** Fetches and activates: with no server nothing new is activated, so the result is false. */
    public Task<Boolean> refresh() {
        return Tasks.forResult(Boolean.FALSE);
    }
}
