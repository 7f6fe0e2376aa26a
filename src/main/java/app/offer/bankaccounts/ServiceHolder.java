/*
 * Wraps one OfferApi; SettingsProviderSwitch builds it for selectors past 2.
 */
package app.offer.bankaccounts;

import data.api.OfferApi;

public final class ServiceHolder {
    public final OfferApi service;

    public ServiceHolder(OfferApi service) {
        this.service = service;
    }
}
