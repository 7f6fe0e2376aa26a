package app.marketplace2;

import com.velravik.domain.features.marketplace.models.PaymentMethodGroupDomainModel;
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;
import com.velravik.domain.features.wallet.CryptoCurrency;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two lambdas share this class over the same screen. Variant 0 builds the view model factory from the
 * current filter selections, and any other variant sends a refresh to the view model.
 */
public final class OfferFilterLambda implements Function0 {
    public final int variant;
    public final OffersScreen screen;

    public OfferFilterLambda(OffersScreen offersScreen, int i) {
        this.variant = i;
        this.screen = offersScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        OffersScreen offersScreen = this.screen;
        // The variant selects which of the bundled lambdas runs.
        switch (i) {
            case 0:
                MarketplaceComponent verificationIdBinding = offersScreen.filterState;
                // Reassigning null here leaves the value unchanged, so a null filterState reaches
                // the factory as null.
                if (verificationIdBinding == null) {
                    verificationIdBinding = null;
                }
                OfferType offerType = offersScreen.getOfferType();
                CryptoCurrency cryptoCurrency = offersScreen.getCurrency();
                PaymentMethodGroupDomainModel paymentMethod = offersScreen.getPaymentMethod();
                return new MarketplaceViewModelFactory(offersScreen, verificationIdBinding, paymentMethod, offerType, cryptoCurrency);
            default:
                OffersScreen.Companion.getClass();
                offersScreen.getViewModel().onAction(RefreshAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
