package app.data;

/**
 * The country-code picker's view model providers: the account service, the country codes, the
 * phone options and the auth-error handler, with the service registry they come from.
 */
public final class PhoneComponent {
    public final Object accountProvider;
    public final Object countryProvider;
    public final Object optionsProvider;
    public final Object errorHandlerProvider;
    public final Object registry;

    public PhoneComponent(Object accountProvider, Object countryProvider, Object optionsProvider,
            Object errorHandlerProvider, Object registry) {
        this.accountProvider = accountProvider;
        this.countryProvider = countryProvider;
        this.optionsProvider = optionsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.registry = registry;
    }
}
