/*
 * Wraps one ProfileRepository; StoreProviderSwitch builds it for selector 3.
 */
package app.offer.bankaccounts;

import app.marketplace.ProfileRepository;

public final class AccountHolder {
    public final ProfileRepository account;

    public AccountHolder(ProfileRepository account) {
        this.account = account;
    }
}
