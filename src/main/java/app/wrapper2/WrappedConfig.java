/*
 * Holds a single ConfigSource set at construction and adds no behaviour.
 */
package app.wrapper2;

import app.wrapper.ConfigSource;

public final class WrappedConfig {
    public final ConfigSource config;

    public WrappedConfig(ConfigSource config) {
        this.config = config;
    }
}
