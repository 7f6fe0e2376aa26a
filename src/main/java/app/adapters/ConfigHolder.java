package app.adapters;

import app.viewmodel.ViewModelDelegate;

/**
 * Holds one ViewModelDelegate. The fragment's resolvedFactory is of this type.
 */
public final class ConfigHolder {
    public final ViewModelDelegate config;

    public ConfigHolder(ViewModelDelegate config) {
        this.config = config;
    }
}
