package resources;

import app.locale.LocaleProvider;

/**
 * Gives the web links the app's language, through the locale provider it holds.
 */
public final class ResourceProvider {
    public final LocaleProvider resources;

    public ResourceProvider(LocaleProvider resources) {
        this.resources = resources;
    }
}
