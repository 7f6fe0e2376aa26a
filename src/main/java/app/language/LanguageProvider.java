package app.language;

import app.locale.LocaleProvider;

/** The app's language, over the locale provider. */
public final class LanguageProvider {
    public final LocaleProvider locale;

    public LanguageProvider(LocaleProvider locale) {
        this.locale = locale;
    }
}
