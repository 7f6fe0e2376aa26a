/*
 * Builds OfferDetailsViewModel instances inside the saved-state view model framework. The offer
 * id, the flag and the amount are fixed at construction and reused for every view model this
 * factory creates. Each create call gets its collaborators from the providers in OfferComponents.
 * It casts each one to the type the view model expects. It then passes the shared ErrorHandler
 * singleton as the last argument.
 */
package app.marketplace.offer;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.analytics.params.OfferTracker;
import app.auth4.AuthErrorHandler;
import app.currency.FactoryProvider;
import app.currency.SourceHolderD;
import app.di.OfferComponents;
import errors.ErrorHandler;
import dagger.internal.Provider;
import app.offer.bankaccounts.CacheHolder;
import app.offer.bankaccounts.ModelHolder;
import app.offer.bankaccounts.ProviderSwitch;
import app.offer.bankaccounts.SettingsProviderSwitch;
import app.offer.bankaccounts.StoreCachePair;
import app.offer.bankaccounts.StoreHolder;
import app.offer.bankaccounts.StoreProviderSwitch;
import app.orders.CompletedOrders;
import app.orders.OrdersProvider;
import resources.ResourceProvider;
import phone.verification.AccountSource;

import java.math.BigDecimal;

public final class OfferViewModelFactory extends AbstractSavedStateViewModelFactory {

    public final OfferViewModelDependencies container;
    public final String offerId;
    public final boolean isSellerView;
    /**
     * The amount may be null. It is passed on unchanged to the view model.
     */
    public final BigDecimal amount;

    public OfferViewModelFactory(SavedStateRegistryOwner savedStateRegistryOwner,
                                 OfferViewModelDependencies container,
                                 String offerId,
                                 boolean isSellerView,
                                 BigDecimal amount) {
        // The null second argument means the framework supplies no default arguments to the saved
        // state.
        super(savedStateRegistryOwner, null);
        this.container = container;
        this.offerId = offerId;
        this.isSellerView = isSellerView;
        this.amount = amount;
    }

    @Override
    public final ViewModel create(String key,
                                  Class modelClass,
                                  SavedStateHandle handle) {
        // A null container throws NullPointerException here, at the point the view model is first
        // built.
        OfferComponents components = container.components;
        // Each component is cast twice, to its provider type and then to its result type. A
        // component of another type throws ClassCastException. The argument order must match the
        // OfferDetailsViewModel constructor.
        return new OfferDetailsViewModel(
                offerId,
                isSellerView,
                amount,
                ((ModelHolder) ((SettingsProviderSwitch) components.settingsSwitch).get()),
                ((StoreHolder) ((StoreProviderSwitch) components.storeSwitch).get()),
                ((SourceHolderD) ((FactoryProvider) components.factoryProvider).get()),
                ((CompletedOrders) ((OrdersProvider) components.ordersProvider).get()),
                ((CacheHolder) ((ProviderSwitch) components.providerSwitch).get()),
                ((StoreCachePair) ((Provider) components.pairFactory).get()),
                ((OfferTracker) ((Provider) components.trackerFactory).get()),
                ((ResourceProvider) ((AccountSource) components.accountSource).get()),
                ((AuthErrorHandler) ((Provider) components.authErrorFactory).get()),
                ErrorHandler.INSTANCE);
    }
}
