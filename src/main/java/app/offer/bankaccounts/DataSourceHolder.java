/*
 * Wraps one GiftCardApi; ProviderSwitch builds it for selector 0.
 */
package app.offer.bankaccounts;

import data.api.GiftCardApi;

public final class DataSourceHolder {
    public final GiftCardApi dataSource;

    public DataSourceHolder(GiftCardApi dataSource) {
        this.dataSource = dataSource;
    }
}
