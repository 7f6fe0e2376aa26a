/*
 * Wraps one ProfileRepository; StoreProviderSwitch builds it for selector 0.
 */
package app.offer.bankaccounts;

import app.marketplace.ProfileRepository;

public final class StoreHolder {
    public final ProfileRepository store;

    public StoreHolder(ProfileRepository store) {
        this.store = store;
    }
}
