/*
 * Builds HomeViewModel instances for an AndroidX saved-state owner.
 * AbstractSavedStateViewModelFactory supplies the SavedStateHandle, and create resolves every
 * provider in holder.dependencies afresh on each call, casting each result to the concrete type
 * HomeViewModel takes. Whatever key or modelClass is requested, the result is a HomeViewModel
 * carrying the fixed kind given at construction. A provider that yields another type fails at its
 * cast with ClassCastException.
 */
package app.features.crypto;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.analytics.params.AccountTracker;
import app.analytics.params.ReceiveAddressTracker;
import app.analytics.params.ReceiveScreenTracker;
import app.analytics.params.ReceiveTracker;
import app.auth4.AuthErrorHandler;
import app.biometric.BiometricSource;
import app.navigation.HomeNavigator;
import errors.ErrorHandler;
import app.flow.builders.KycLevelHandler;
import app.flow.builders.KycVerificationViewModel;
import app.tutorial.TutorialPreferences;
import app.provider.wrap.ValueWrapper;
import resources.ResourceProvider;
import app.screen.deps.ScreenDependencies;
import app.cards.ContentCardTracker;
import balance.BalanceVisibilityStore;
import wrapper.ItemHolder;
import wrapper.ProviderHolder;

public final class ViewModelFactory extends AbstractSavedStateViewModelFactory {
    /**
     * Read at create time rather than in the constructor, so providers are asked for objects only
     * when a view model is built.
     */
    public final DependencyHolder holder;
    /**
     * Passed unchanged as HomeViewModel's fifth argument; the factory itself never branches on it.
     */
    public final int kind;

    public ViewModelFactory(androidx.savedstate.SavedStateRegistryOwner owner, DependencyHolder holder, int kind) {
        // A null defaultArgs bundle gives the SavedStateHandle no default values.
        super(owner, null);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final ViewModel create(String key, Class modelClass, SavedStateHandle savedStateHandle) {
        ViewModelDependencies dependencies = holder.dependencies;
        ScreenDependencies screenDependencies = (ScreenDependencies) dependencies.sessionRepository.get();
        ProviderHolder providerHolder = (ProviderHolder) dependencies.walletRepository.get();
        ItemHolder itemHolder = (ItemHolder) dependencies.cryptoRepository.get();
        ValueWrapper valueWrapper = (ValueWrapper) dependencies.exchangeRates.get();
        KycVerificationViewModel kycViewModel = (KycVerificationViewModel) dependencies.profileSource.get();
        AccountTracker accountTracker = (AccountTracker) dependencies.analyticsLogger.get();
        ReceiveScreenTracker receiveScreenTracker = (ReceiveScreenTracker) dependencies.featureFlags.get();
        ReceiveAddressTracker receiveAddressTracker = (ReceiveAddressTracker) dependencies.localPreferences.get();
        ReceiveTracker receiveTracker = (ReceiveTracker) dependencies.remoteConfig.get();
        ResourceProvider resourceProvider = (ResourceProvider) dependencies.clock.get();
        BiometricSource biometricSource = (BiometricSource) dependencies.kycService.get();
        HomeNavigator documentHandler = (HomeNavigator) dependencies.networkMonitor.get();
        KycLevelHandler kycLevelHandler = (KycLevelHandler) dependencies.dispatcherProvider.get();
        TutorialPreferences tutorialDependencies = (TutorialPreferences) dependencies.verificationApi.get();
        // The home cards' tracker over the screens' analytics listeners (the slot beside it holds the KYC presenter).
        ContentCardTracker presenter = new ContentCardTracker(new app.cards.ContentCardDependencies(new app.cards.ContentCardEventFactory()), dependencies.analyticsLogger.component.createListenerGroup());
        BalanceVisibilityStore balanceStore = (BalanceVisibilityStore) dependencies.balanceStore.get();
        BalanceVisibilityStore addressStore = (BalanceVisibilityStore) dependencies.addressStore.get();
        AuthErrorHandler authErrorHandler = (AuthErrorHandler) dependencies.sharedResources.get();
        // The shared ErrorHandler singleton, not a provided instance.
        ErrorHandler errorHandler = ErrorHandler.INSTANCE;
        // Argument order must match HomeViewModel's constructor: kind sits between itemHolder and
        // valueWrapper, and analyticsLogger feeds both accountTracker and, through its component,
        // the listener group inside presenter.
        return new HomeViewModel(savedStateHandle, screenDependencies, providerHolder, itemHolder, kind, valueWrapper, kycViewModel, accountTracker, receiveScreenTracker, receiveAddressTracker, receiveTracker, resourceProvider, biometricSource, documentHandler, kycLevelHandler, tutorialDependencies, presenter, balanceStore, addressStore, authErrorHandler, errorHandler);
    }

}
