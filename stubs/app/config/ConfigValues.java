/*
 * Part of the Remote Config stand-in (see DefaultsCompanion): the values by key, read from the
 * stored defaults; a key without a default reads as the empty static value.
 */
package app.config;

import app.config.store.ConfigSnapshot;
import app.config.store.ConfigStore;

public final class ConfigValues {
    private final ConfigStore store;

    public ConfigValues(ConfigStore store) {
        this.store = store;
    }

    public ConfigValue get(String key) {
        ConfigSnapshot snapshot = store.get();
        String value = snapshot == null || snapshot.values == null ? null : snapshot.values.optString(key, null);
        return new ConfigValue(value);
    }
}
