package app.offer.bankaccounts;

import app.remote.PhoneNumberChangedEvent;

public final class ClientHolder {
    /**
     * Set once from the provider and never reassigned.
     */
    public final PhoneNumberChangedEvent client;

    public ClientHolder(PhoneNumberChangedEvent client) {
        this.client = client;
    }
}
