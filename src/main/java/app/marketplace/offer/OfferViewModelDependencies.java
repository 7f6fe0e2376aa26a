/*
 * Wraps the OfferComponents that OfferViewModelFactory reads when it builds a view model.
 */
package app.marketplace.offer;

import app.di.OfferComponents;

public final class OfferViewModelDependencies {

    public final OfferComponents components;

    public OfferViewModelDependencies(OfferComponents components) {
        this.components = components;
    }
}
