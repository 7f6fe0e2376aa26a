package app.adapters;

import app.modules.ModuleFactory;

/**
 * Holds one ModuleFactory. The fragment's viewModelFactory is of this type.
 */
public final class ConfigHolder {
    public final ModuleFactory config;

    public ConfigHolder(ModuleFactory config) {
        this.config = config;
    }
}
