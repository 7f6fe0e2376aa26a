/*
 * A zero-argument callback for the offer fragment, whose behaviour is set by kind. Kind 0 builds
 * the view model factory from the fragment's dependencies and navigation arguments. Kind 1 emits
 * AddPaymentMethod. Any other kind emits RefreshBankAccounts.
 */
package app.marketplace.offer;

import com.velravik.features.marketplace.offer.MarketplaceOfferFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferFragmentAction implements Function0 {
    public final int kind;
    public final MarketplaceOfferFragment fragment;

    public OfferFragmentAction(MarketplaceOfferFragment marketplaceOfferFragment, int i) {
        this.kind = i;
        this.fragment = marketplaceOfferFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MarketplaceOfferFragment marketplaceOfferFragment = this.fragment;
                OfferViewModelDependencies offerViewModelDependencies = marketplaceOfferFragment.offerFactory;
                if (offerViewModelDependencies == null) {
                    offerViewModelDependencies = null;
                }
                // The navigation arguments are read three times from viewModelProvider. They fill
                // offerId, isRecommended and selectedFiatAmount, in that order, into the factory's
                // id, flag and amount parameters.
                return new OfferViewModelFactory(marketplaceOfferFragment, offerViewModelDependencies, ((MarketplaceOfferFragmentArgs) marketplaceOfferFragment.viewModelProvider.getValue()).offerId, ((MarketplaceOfferFragmentArgs) marketplaceOfferFragment.viewModelProvider.getValue()).isRecommended, ((MarketplaceOfferFragmentArgs) marketplaceOfferFragment.viewModelProvider.getValue()).selectedFiatAmount);
            case 1:
                this.fragment.getViewModel().emitEvent(MarketplaceAction.AddPaymentMethod.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 and 1 falls through to this branch.
                this.fragment.getViewModel().emitEvent(MarketplaceAction.RefreshBankAccounts.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
