/*
 * Coroutine body that seeds the marketplace view model's selection state from the values it was
 * created with, then starts loading. In order, it fills the crypto currency, currency, offer type
 * and payment method state, reports the chosen offer type to tracking, and then either reloads
 * offers or launches the tutorial loader, depending on a stored preference flag. It runs to
 * completion without suspending.
 */
package app.marketplace2;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.currency.domain.CurrencyItemDomainModel;
import app.paymentmethod.model.PaymentMethodGroup;
import app.ui.components2.SettingsRows;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import com.velravik.domain.features.marketplace.models.PaymentMethodGroupDomainModel;
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;
import com.velravik.domain.features.wallet.CryptoCurrency;

import app.currency.display.EmptyCurrency;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InitializeMarketplaceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MarketplaceOffersViewModel viewModel;

    public InitializeMarketplaceAction(MarketplaceOffersViewModel marketplaceOffersViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = marketplaceOffersViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitializeMarketplaceAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitializeMarketplaceAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any state is written.
        SettingsRows.throwIfFailure(obj);
        MarketplaceOffersViewModel marketplaceOffersViewModel = this.viewModel;
        PaymentMethodGroupDomainModel paymentMethodGroupDomainModel = marketplaceOffersViewModel.paymentMethodGroup;
        CryptoCurrency cryptoCurrency = marketplaceOffersViewModel.cryptoCurrency;
        // A missing crypto currency falls back to BTC. For example, a view model created with a
        // null cryptoCurrency ends up with BTC in cryptoCurrencyState.
        if (cryptoCurrency == null) {
            cryptoCurrency = CryptoCurrency.BTC;
        }
        marketplaceOffersViewModel.cryptoCurrencyState.setValue(cryptoCurrency);
        CurrencyItemDomainModel currencyItemDomainModel = EmptyCurrency.INSTANCE.getItem();
        MutableStateFlow mutableStateFlow = marketplaceOffersViewModel.currencyState;
        // getClass() only forces a NullPointerException here if the flow reference is null.
        mutableStateFlow.getClass();
        // compareAndSet(null, ...) stores the empty currency item only while no currency is set. A
        // currency already placed in currencyState is kept, and if the flow is non-null the call
        // returns false and is ignored.
        mutableStateFlow.compareAndSet(null, currencyItemDomainModel);
        OfferType offerType = marketplaceOffersViewModel.offerType;
        // A missing offer type falls back to BUY, in the same way as the crypto fallback above.
        if (offerType == null) {
            offerType = OfferType.BUY;
        }
        marketplaceOffersViewModel.offerTypeState.setValue(offerType);
        // A group is mapped only when it is present with a positive id. For example, id 5 yields
        // PaymentMethodGroup(5, name, slug), while id 0, a negative id, or no group clears the
        // state to null.
        marketplaceOffersViewModel.paymentMethodState.setValue((paymentMethodGroupDomainModel == null || paymentMethodGroupDomainModel.getId() <= 0) ? null : new PaymentMethodGroup(paymentMethodGroupDomainModel.getId(), paymentMethodGroupDomainModel.getName(), paymentMethodGroupDomainModel.getSlug()));
        // Tracking uses the constructor value when there is one. Otherwise it reads
        // offerTypeState, which was just set to BUY in that case, so a null offerType is tracked
        // as BUY.
        OfferType offerType2 = marketplaceOffersViewModel.offerType;
        if (offerType2 == null) {
            offerType2 = (OfferType) marketplaceOffersViewModel.offerTypeState.getValue();
        }
        marketplaceOffersViewModel.trackOfferTypeSelected(offerType2);
        // The tutorial flag defaults to false when absent. When it is stored as true, offers are
        // reloaded directly; otherwise the OffersTutorialLoader coroutine is launched instead.
        if (marketplaceOffersViewModel.tutorialPreferences.store.getPreferences().getBoolean("key_marketplace_tutorial_seen", false)) {
            marketplaceOffersViewModel.reloadOffers();
        } else {
            // The scope passed is the view model's own viewModelScope, which androidx cancels when
            // the view model is cleared.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(marketplaceOffersViewModel), null, null, new OffersTutorialLoader(marketplaceOffersViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
