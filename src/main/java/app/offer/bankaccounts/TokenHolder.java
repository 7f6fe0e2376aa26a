package app.offer.bankaccounts;

import app.remote.PhoneNumberChangedEvent;

public final class TokenHolder {
    /**
     * Set once from the provider and never reassigned.
     */
    public final PhoneNumberChangedEvent tokens;

    public TokenHolder(PhoneNumberChangedEvent tokens) {
        this.tokens = tokens;
    }
}
