package app.createaccount.viewmodel;

import app.solronix.releasecrypto2fa.InviteModule;

/**
 * The create-account host's view model providers (the feature flags, the auth event sender, the
 * identity manager and the registration tracker, then the auth-error handler and the registry),
 * read back by InviteModule's positions.
 */
public final class CreateAccountViewModelProvider {
    public final InviteModule module;

    public CreateAccountViewModelProvider(Object featureFlags, Object authEventSender, Object identityManager,
                                          Object registrationTracker, Object authErrorHandler, Object registry) {
        this.module = new InviteModule(featureFlags, authEventSender, identityManager, registrationTracker,
                authErrorHandler, registry);
    }
}
