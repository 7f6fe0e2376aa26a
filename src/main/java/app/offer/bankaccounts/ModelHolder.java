package app.offer.bankaccounts;

import app.remote.EmailUpdateEvent;

public final class ModelHolder {
    /**
     * Set once from the provider and never reassigned.
     */
    public final EmailUpdateEvent model;

    public ModelHolder(EmailUpdateEvent model) {
        this.model = model;
    }
}
