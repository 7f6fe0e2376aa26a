package app.provider4;

import app.verification.VerificationApi;

import app.verification2.EmailConfirmationApi;

import app.version.VersionApi;

import bp.N_2;

import app.ui.components2.r3_2;

import javax.inject.Provider;

import logging.AppLogger;

import wallet.WalletApi;

/**
 * Creates the API service selected by {@code index} from the factory held by the component provider.
 */
public final class AuxServiceProvider implements Ul.b_2 {
    private final int index;
    private final Provider componentProvider;

    public AuxServiceProvider(AppLogger logger, Provider componentProvider, int index) {
        this.index = index;
        this.componentProvider = componentProvider;
    }

    @Override
    public Object get() {
        // The index is fixed per instance. Indices 0 to 2 map positionally, so reordering cases
        // changes what existing callers receive.
        switch (index) {
            case 0: {
                VerificationApi verificationApi = ((N_2)componentProvider.get()).b(VerificationApi.class);
                r3_2.d(verificationApi);
                return verificationApi;
            }
            case 1: {
                EmailConfirmationApi emailConfirmationApi = ((N_2)componentProvider.get()).b(EmailConfirmationApi.class);
                r3_2.d(emailConfirmationApi);
                return emailConfirmationApi;
            }
            case 2: {
                VersionApi versionApi = ((N_2)componentProvider.get()).b(VersionApi.class);
                r3_2.d(versionApi);
                return versionApi;
            }
            // Any other index, including negatives and 3 upward, yields WalletApi, so a bad index
            // is never reported.
            default:
                // Case: WalletApi
                WalletApi walletApi = ((N_2)componentProvider.get()).b(WalletApi.class);
                r3_2.d(walletApi);
                return walletApi;
        }
    }
}
