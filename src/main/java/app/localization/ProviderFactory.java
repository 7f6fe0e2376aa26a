package app.localization;

import app.language.LanguageProvider;
import app.locale.LocaleProvider;

import dagger.internal.Provider;

/** The app's language over the app-wide locale provider; every get() builds one. */
public final class ProviderFactory implements Provider {
    @Override
    public final Object get() {
        return new LanguageProvider(LocaleProvider.INSTANCE);
    }
}
