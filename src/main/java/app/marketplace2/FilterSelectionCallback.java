/*
 * Turns a picker selection into a view model intent for an OffersScreen. Variant 0 maps a crypto
 * balance's code through CurrencyCodeMapper into SetSelectedCryptoAction. Variant 1 wraps other
 * filter data in SetFiltersData, and any other variant wraps a payment method in
 * SetSelectedPaymentMethod. Every path sends its intent through the screen's view model and
 * returns Unit.
 */
package app.marketplace2;

import com.velravik.domain.features.home.model.CryptoCurrencyBalance;
import com.velravik.features.marketplace.picker.other.model.OtherFiltersData;
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData;

import app.currency.CurrencyCodeMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterSelectionCallback implements Function1 {
    /**
     * Fixed when the callback is built. The object passed to invoke must match this variant's
     * expected type, or the cast throws ClassCastException.
     */
    public final int variant;
    public final OffersScreen screen;

    public FilterSelectionCallback(OffersScreen offersScreen, int i) {
        this.variant = i;
        this.screen = offersScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        OffersScreen offersScreen = this.screen;
        switch (i) {
            case 0:
                CryptoCurrencyBalance crypto = (CryptoCurrencyBalance) obj;
                OffersScreen.Companion.getClass();
                // The crypto code is mapped when the callback is invoked, so the intent carries
                // the mapped currency and not the balance object.
                offersScreen.getViewModel().sendIntent(new SetSelectedCryptoAction(CurrencyCodeMapper.fromCode(crypto.getCryptoCode())));
                return Unit.INSTANCE;
            case 1:
                OtherFiltersData otherFiltersData = (OtherFiltersData) obj;
                OffersScreen.Companion.getClass();
                offersScreen.getViewModel().sendIntent(new SetFiltersData(otherFiltersData));
                return Unit.INSTANCE;
            default:
                PaymentMethodData it = (PaymentMethodData) obj;
                OffersScreen.Companion.getClass();
                offersScreen.getViewModel().sendIntent(new SetSelectedPaymentMethod(it));
                return Unit.INSTANCE;
        }
    }
}
