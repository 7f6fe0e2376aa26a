/*
 * Wraps one ProfileRepository; StoreProviderSwitch builds it for selector 1.
 */
package app.offer.bankaccounts;

import app.marketplace.ProfileRepository;

public final class SessionHolder {
    public final ProfileRepository session;

    public SessionHolder(ProfileRepository session) {
        this.session = session;
    }
}
