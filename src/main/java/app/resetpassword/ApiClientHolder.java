package app.resetpassword;

import app.modules.ModuleFactory;

/**
 * Holds one ModuleFactory, set at construction and never reassigned.
 */
public final class ApiClientHolder {
    public final ModuleFactory apiClient;
    public ApiClientHolder(ModuleFactory apiClient) {
        this.apiClient = apiClient;
        this.dependencies = new Dependencies(apiClient.secondProvider, apiClient.thirdProvider, apiClient.fourthProvider);
    }

    /** The module's providers under the names the reset screen reads them by. */
    public final Dependencies dependencies;

    public static final class Dependencies {
        /** Yields the reset API holder (app.core.wrap.ConfigWrapper). */
        public final Object accountProvider;
        /** Yields the e-mail check (app.validation.PasswordStrengthChecker). */
        public final Object validationProvider;
        public final Object errorHandlerProvider;

        public Dependencies(Object accountProvider, Object validationProvider, Object errorHandlerProvider) {
            this.accountProvider = accountProvider;
            this.validationProvider = validationProvider;
            this.errorHandlerProvider = errorHandlerProvider;
        }
    }
}
