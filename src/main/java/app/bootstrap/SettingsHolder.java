/*
 * Pairs a SettingsStorage with an entries map that starts empty; the Context argument is accepted
 * but not stored.
 */
package app.bootstrap;

import android.content.Context;

import app.storage.SettingsStorage;

import java.util.HashMap;

public final class SettingsHolder {
    public final HashMap entries = new HashMap();
    public final SettingsStorage storage;

    public SettingsHolder(Context context, SettingsStorage storage) {
        this.storage = storage;
    }
}
