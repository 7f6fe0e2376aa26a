/*
 * Wraps one ProfileRepository; StoreProviderSwitch builds it for selector 2.
 */
package app.offer.bankaccounts;

import app.marketplace.ProfileRepository;

public final class ClientHolder {
    public final ProfileRepository client;

    public ClientHolder(ProfileRepository client) {
        this.client = client;
    }
}
