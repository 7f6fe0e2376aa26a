/*
 * Holds one ConfigEvent reference, fixed once at construction.
 */
package app.offer.bankaccounts;

import app.remote.ConfigEvent;

public final class ConfigHolder {
    public final ConfigEvent config;

    public ConfigHolder(ConfigEvent config) {
        this.config = config;
    }
}
