package app.offer.bankaccounts;

import app.remote.PhoneNumberChangedEvent;

public final class SessionHolder {
    /**
     * Set once from the provider and never reassigned.
     */
    public final PhoneNumberChangedEvent session;

    public SessionHolder(PhoneNumberChangedEvent session) {
        this.session = session;
    }
}
