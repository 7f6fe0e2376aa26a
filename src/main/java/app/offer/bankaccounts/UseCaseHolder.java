package app.offer.bankaccounts;

import app.remote.EmailUpdateEvent;

public final class UseCaseHolder {
    /**
     * Set once from the provider and never reassigned.
     */
    public final EmailUpdateEvent useCase;

    public UseCaseHolder(EmailUpdateEvent useCase) {
        this.useCase = useCase;
    }
}
