package app.login2;

import app.analytics.params.RegistrationTracker;
import app.auth4.AuthErrorHandler;
import app.biometric.BiometricSource;
import app.errors.RequestFactory;
import app.flow.mapping.ConfigSource;
import app.login.LoginModuleState;
import app.session2.UserIdentityManager;
import errors.ErrorHandler;
import javax.inject.Provider;

/**
 * Immutable wrapper holding a single login module state as token.
 */
public final class TokenHolder implements Provider<LoginViewModel> {

    public final LoginModuleState token;

    public TokenHolder(LoginModuleState loginModuleState) {
        this.token = loginModuleState;
    }

    /**
     * Builds the sign-in view model from the token's providers, in the positions the sign-in
     * injector fills them: second the profile source, third the login requests, fourth the
     * registration tracker, fifth the session, sixth the biometric store; the auth-error handler is
     * the last but one, as in every injector graph.
     */
    @Override
    public LoginViewModel get() {
        LoginModuleState state = this.token;
        return new LoginViewModel((RequestFactory) get(state.thirdProvider), (ConfigSource) get(state.secondProvider),
                (UserIdentityManager) get(state.fifthProvider), (BiometricSource) get(state.sixthProvider),
                (RegistrationTracker) get(state.fourthProvider), (AuthErrorHandler) get(state.providerFactory),
                ErrorHandler.INSTANCE);
    }

    private static Object get(Object provider) {
        return ((javax.inject.Provider<?>) provider).get();
    }

}
