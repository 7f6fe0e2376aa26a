/*
 * core.Model that wraps one SendoutApi instance in a final config field.
 */
package app.session3;

import sendout.api.SendoutApi;

public final class ConfigHolder implements core.Model {
    public final SendoutApi config;

    public ConfigHolder(SendoutApi config) {
        this.config = config;
    }

}
