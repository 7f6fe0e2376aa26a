package app.offer.bankaccounts;

import app.remote.PhoneNumberChangedEvent;

public final class StoreHolder {
    /**
     * Set once from the provider and never reassigned.
     */
    public final PhoneNumberChangedEvent store;

    public StoreHolder(PhoneNumberChangedEvent store) {
        this.store = store;
    }
}
