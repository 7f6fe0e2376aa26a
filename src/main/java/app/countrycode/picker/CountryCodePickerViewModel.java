package app.countrycode.picker;

import app.auth4.AuthErrorHandler;
import app.language.LanguageProvider;
import app.session.SessionViewModel;
import country.CountryCodeProvider;

/** The country code picker's view model over the country codes and the app language (ProviderFactory kind 10). */
public final class CountryCodePickerViewModel extends SessionViewModel {
    public final CountryCodeProvider countries;
    public final LanguageProvider language;

    public CountryCodePickerViewModel(CountryCodeProvider countries, LanguageProvider language, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.countries = countries;
        this.language = language;
    }
}
