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

    /** A site link with no language part, for when the language is unknown. */
    public static String fallback(String path) {
        return "https://market.example/" + path;
    }
}
