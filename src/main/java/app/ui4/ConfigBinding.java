/*
 * Holds the store of a ConfigSource, cast to ConfigStore when constructed.
 */
package app.ui4;

public final class ConfigBinding  {

    public final app.ui4.ConfigStore store;

    public ConfigBinding(app.config.ConfigSource dataSource) {
        store = (ConfigStore) dataSource.store;
    }
}
