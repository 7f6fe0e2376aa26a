package app.offer.bankaccounts;

import app.remote.EmailUpdateEvent;

public final class ServiceHolder {
    /**
     * Set once from the provider and never reassigned.
     */
    public final EmailUpdateEvent service;

    public ServiceHolder(EmailUpdateEvent service) {
        this.service = service;
    }
}
