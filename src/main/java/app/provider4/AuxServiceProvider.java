/*
 * Builds one of four Retrofit service interfaces, chosen by an index fixed at construction, from
 * the Retrofit the component provider returns. Index 0 gives VerificationApi, 1
 * EmailConfirmationApi, 2 VersionApi, and every other int, negatives included, WalletApi. Each
 * get() fetches Retrofit again, creates a new service and null-checks it before returning it.
 */
package app.provider4;

import app.verification.VerificationApi;

import app.verification2.EmailConfirmationApi;

import app.version.VersionApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import logging.AppLogger;

import wallet.WalletApi;

/**
 * Creates the API service selected by {@code index} from the factory held by the component provider.
 */
public final class AuxServiceProvider implements dagger.internal.Provider {
    private final int index;
    /**
     * Typed as javax.inject.Provider, unlike the Provider this class implements; used raw, its
     * get() returns Object, so the Retrofit cast is the only type check.
     */
    private final Provider componentProvider;

    public AuxServiceProvider(AppLogger logger, Provider componentProvider, int index) {
        this.index = index;
        this.componentProvider = componentProvider;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0: {
                VerificationApi verificationApi = ((Retrofit)componentProvider.get()).create(VerificationApi.class);
                Preconditions.checkNotNullFromProvides(verificationApi);
                return verificationApi;
            }
            case 1: {
                EmailConfirmationApi emailConfirmationApi = ((Retrofit)componentProvider.get()).create(EmailConfirmationApi.class);
                Preconditions.checkNotNullFromProvides(emailConfirmationApi);
                return emailConfirmationApi;
            }
            case 2: {
                VersionApi versionApi = ((Retrofit)componentProvider.get()).create(VersionApi.class);
                Preconditions.checkNotNullFromProvides(versionApi);
                return versionApi;
            }
            default:
                // Case: WalletApi
                WalletApi walletApi = ((Retrofit)componentProvider.get()).create(WalletApi.class);
                Preconditions.checkNotNullFromProvides(walletApi);
                return walletApi;
        }
    }
}
