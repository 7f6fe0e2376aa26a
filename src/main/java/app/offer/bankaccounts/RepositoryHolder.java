/*
 * Wraps one GiftCardApi; ProviderSwitch builds it for selector 1.
 */
package app.offer.bankaccounts;

import data.api.GiftCardApi;

public final class RepositoryHolder {
    public final GiftCardApi repository;

    public RepositoryHolder(GiftCardApi repository) {
        this.repository = repository;
    }
}
