package twofactor;

import app.modules.ModuleFactory;

/**
 * The 2FA method screen's view model factory: holds the providers that the injector hands in, and
 * the screen builds its view model from them.
 */
public final class ConfigHolder {
    public final ModuleFactory providers;

    public ConfigHolder(ModuleFactory providers) {
        this.providers = providers;
    }
}
