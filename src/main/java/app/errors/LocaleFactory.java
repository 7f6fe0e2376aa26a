package app.errors;

import app.onboarding.AuthEventSender;

import dagger.internal.Provider;

/**
 * Builds one object from the upstream provider, picked by kind. Each get() builds anew.
 */
public final class LocaleFactory implements Provider {
    public final Provider provider;
    public final int kind;

    public LocaleFactory(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The sign-in requests (login, 2FA login, registration) over the auth service.
            // Kind 2 is the sign-up password screen's (CreatePasswordViewModelFactory's) copy.
            case 0:
            case 2:
                return new RequestFactory((AuthEventSender) provider.get());
            case 1:
                return new AuthEvents((AuthEventSender) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
