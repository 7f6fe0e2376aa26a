package newpassword;

/**
 * The new password screen's view model factory: the providers its view model is built from, which
 * the screen casts to what it reads (the reset API holder, the password rules, the auth handler).
 */
public final class CreateNewPasswordViewModelFactory {
    public final Dependencies dependencies;

    public CreateNewPasswordViewModelFactory(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    public static final class Dependencies {
        /** A javax.inject.Provider of app.core.wrap.ConfigWrapper. */
        public final Object accountProvider;
        /** A javax.inject.Provider of app.validation.PasswordCriteria. */
        public final Object validationProvider;
        /** An app.factory.ProviderFactory of the auth error handler. */
        public final Object errorHandlerProvider;

        public Dependencies(Object accountProvider, Object validationProvider, Object errorHandlerProvider) {
            this.accountProvider = accountProvider;
            this.validationProvider = validationProvider;
            this.errorHandlerProvider = errorHandlerProvider;
        }
    }
}
