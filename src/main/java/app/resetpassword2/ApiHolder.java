package app.resetpassword2;

import app.data.ComponentHolder;

/**
 * Keeps the given ComponentHolder in a final field and does nothing else.
 */
public final class ApiHolder {

    public final ComponentHolder api;

    public ApiHolder(ComponentHolder componentHolder) {
        this.api = componentHolder;
    }

    /** The reset code screen's view model factory: the providers its view model is built from. */
    public static final class Factory {
        public final Providers delegateFactory;

        public Factory(Providers delegateFactory) {
            this.delegateFactory = delegateFactory;
        }
    }

    /** In the view model's order after the e-mail: the two reset API holders, the code check, the auth handler. */
    public static final class Providers {
        public final javax.inject.Provider<app.core.wrap.ConfigWrapper> accountLookupProvider;
        public final javax.inject.Provider<app.core.wrap.ConfigWrapper> accountRepositoryProvider;
        public final javax.inject.Provider<app.validation.CodeValidator> codeValidatorProvider;
        public final javax.inject.Provider<app.auth4.AuthErrorHandler> authErrorHandlerProvider;

        public Providers(javax.inject.Provider<app.core.wrap.ConfigWrapper> accountLookupProvider, javax.inject.Provider<app.core.wrap.ConfigWrapper> accountRepositoryProvider,
                javax.inject.Provider<app.validation.CodeValidator> codeValidatorProvider, javax.inject.Provider<app.auth4.AuthErrorHandler> authErrorHandlerProvider) {
            this.accountLookupProvider = accountLookupProvider;
            this.accountRepositoryProvider = accountRepositoryProvider;
            this.codeValidatorProvider = codeValidatorProvider;
            this.authErrorHandlerProvider = authErrorHandlerProvider;
        }
    }
}
