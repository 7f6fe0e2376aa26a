/*
 * Wraps one OfferApi; SettingsProviderSwitch builds it for selector 1.
 */
package app.offer.bankaccounts;

import data.api.OfferApi;

public final class ModelHolder {
    public final OfferApi model;

    public ModelHolder(OfferApi model) {
        this.model = model;
    }
}
