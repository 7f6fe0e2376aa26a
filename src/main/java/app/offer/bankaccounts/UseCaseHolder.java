package app.offer.bankaccounts;

import data.api.OfferApi;

public final class UseCaseHolder {
    /**
     * Set once from the provider and never reassigned.
     */
    public final OfferApi useCase;

    public UseCaseHolder(OfferApi useCase) {
        this.useCase = useCase;
    }
}
