package app.offer.bankaccounts;

import app.remote.PhoneNumberChangedEvent;

public final class AccountHolder {
    /**
     * Set once from the provider and never reassigned.
     */
    public final PhoneNumberChangedEvent account;

    public AccountHolder(PhoneNumberChangedEvent account) {
        this.account = account;
    }
}
