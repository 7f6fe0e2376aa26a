package app.session3;

import sendout.api.SendoutApi;

/**
 * Holds one SendoutApi reference, set once at construction.
 */
public final class ConfigHolder {
    public final SendoutApi config;

    public ConfigHolder(SendoutApi config) {
        this.config = config;
    }

}
