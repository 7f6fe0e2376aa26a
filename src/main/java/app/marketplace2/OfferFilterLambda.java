package app.marketplace2;

import kotlin.reflect.KProperty;
import com.velravik.domain.features.marketplace.models.PaymentMethodGroupDomainModel;
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;
import com.velravik.domain.features.wallet.CryptoCurrency;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two lambdas share this class over the same screen. Variant 0 builds a LoginSetupState from the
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
                VerificationIdBinding verificationIdBinding = offersScreen.filterState;
                // Reassigning null here leaves the value unchanged, so a null filterState reaches
                // LoginSetupState as null.
                if (verificationIdBinding == null) {
                    verificationIdBinding = null;
                }
                // Indices 0, 1 and 2 must stay paired with the offer type, currency and payment
                // method states they are read with.
                KProperty[] kPropertyArr = OffersScreen.$$delegatedProperties;
                KProperty kProperty = kPropertyArr[0];
                OfferType offerType = (OfferType) offersScreen.offerTypeState.j(offersScreen, kProperty);
                KProperty kProperty2 = kPropertyArr[1];
                CryptoCurrency cryptoCurrency = (CryptoCurrency) offersScreen.currencyState.j(offersScreen, kProperty2);
                KProperty kProperty3 = kPropertyArr[2];
                PaymentMethodGroupDomainModel paymentMethod = (PaymentMethodGroupDomainModel) offersScreen.paymentMethodState.j(offersScreen, kProperty3);
                return new LoginSetupState(offersScreen, verificationIdBinding, paymentMethod, offerType, cryptoCurrency);
            default:
                OffersScreen.screenCompanion.getClass();
                offersScreen.getViewModel().onAction(RefreshAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
