/*
 * Wraps one GiftCardApi; ProviderSwitch builds it for any selector past 1.
 */
package app.offer.bankaccounts;

import data.api.GiftCardApi;

public final class CacheHolder {
    public final GiftCardApi cache;

    public CacheHolder(GiftCardApi cache) {
        this.cache = cache;
    }
}
