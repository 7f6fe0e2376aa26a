package app.flowui;

import androidx.compose.runtime.Composer;

import app.convert.state.DownloadLoading;
import app.convert.state.SuccessResult;
import app.marketplace2.ClearFiltersAction;
import app.marketplace2.CreateOfferClickAction;
import app.marketplace2.MarketplaceOffersState;
import app.marketplace2.OpenAmountPickerAction;
import app.marketplace2.OpenCryptoPickerAction;
import app.marketplace2.OpenFiltersAction;
import app.marketplace2.OpenOffer;
import app.marketplace2.OpenPaymentMethodPickerAction;
import app.marketplace2.RefreshAction;
import app.ui4.TelteRexComposablesKt;

import marketplace.MarketplaceOffers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import offers.domain.OfferDomainModel;

/**
 * The marketplace offers screen's two slots (PickerBottomSheet), each sending the view model's
 * actions through onIntent. Kind 0, the title slot (composer, changed), is the filter card:
 * crypto, amount, payment method and filters, with the filters badge. Kind 1, the body slot
 * (BoxScope, composer, changed), is the offers list: reaching its end loads the next page while
 * more pages exist, pulling refreshes, a tap opens the offer, and the empty list offers to create
 * one. Each slot reports its own arity (2 or 3), which Kotlin's function casts check.
 */
public final class MarketplaceOffersLambda extends Lambda implements Function2, Function3 {
    public final MarketplaceOffersState state;
    public final Function1 onIntent;
    public final int kind;

    public MarketplaceOffersLambda(MarketplaceOffersState state, Function1 onIntent, int kind) {
        super(kind == 0 ? 2 : 3);
        this.state = state;
        this.onIntent = onIntent;
        this.kind = kind;
    }

    private Unit send(Object action) {
        onIntent.invoke(action);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TelteRexComposablesKt.PaymentMethodCard(state.getSelectedCrypto(), () -> send(OpenCryptoPickerAction.INSTANCE),
                state.getSelectedFiatAmount(), state.getSelectedFiat(), state.getSelectedPaymentMethod(),
                state.getShowFiltersBadge(), () -> send(OpenAmountPickerAction.INSTANCE),
                () -> send(OpenPaymentMethodPickerAction.INSTANCE), () -> send(OpenFiltersAction.INSTANCE), null,
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        MarketplaceOffers offers = state.getOffers() instanceof SuccessResult
                ? (MarketplaceOffers) ((SuccessResult) state.getOffers()).getData()
                : MarketplaceOffers.Companion.getEMPTY();
        boolean loading = state.getOffers() == DownloadLoading.INSTANCE
                || state.getNextPageLoadingStatus() == DownloadLoading.INSTANCE;
        TelteRexComposablesKt.PaymentMethodsList(offers, offers.getLastPageSize() > 0, loading,
                () -> send(ClearFiltersAction.INSTANCE),
                (offer, index, recommended) -> send(new OpenOffer((OfferDomainModel) offer, (Integer) index, (Boolean) recommended)),
                () -> send(ClearFiltersAction.INSTANCE), () -> send(RefreshAction.INSTANCE),
                () -> send(CreateOfferClickAction.INSTANCE), null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
