/*
 * Supplies injected objects: get() reads kind and builds one of seventeen objects (kinds 0 to 15
 * and the default branch), or for kind 17 returns a component's config resolver. Each dependency
 * comes from one of three wrapped providers, cast to the concrete provider type that branch
 * expects. The providers passed in must match the kind, or get() fails with ClassCastException.
 * The constructors differ only in how their arguments land in firstProvider, secondProvider and
 * thirdProvider. Nothing is cached, so each get() for a constructing branch returns a new
 * instance.
 */
package app.debug;

import dagger.internal.Provider;

import registry.ServiceRegistry;
import registry.PairFactory;
import app.common.ValueHolder;
import app.common.UserProvider;

import app.offer.bankaccounts.SettingsProviderSwitch;
import app.offer.bankaccounts.StoreProviderSwitch;
import app.offer.bankaccounts.ClientHolder;
import app.offer.bankaccounts.UseCaseHolder;

import app.solronix.data.SolroNixRepository;

import app.lightning.TransactionsViewModel;

import app.injection.SwitchingProviderThree;

import app.screendata.ScreenSource;

import app.wallet3.BalanceViewModel;

import app.analytics.params.TrackerHolder;
import app.analytics.params.ReceiveAddressTracker;
import app.analytics.params.LightningInvoiceTracker;
import app.analytics.params.RegistrationTracker;
import app.analytics.params.AccountTracker;

import sendout3.PaymentRequestValidator;
import sendout3.FlowDependencies;

import app.securityquestions.SecurityQuestionsViewModel;

import app.onboarding2.EntryViewModel;

import app.feedback.viewmodel.FeedbackViewModel;

import resources.ResourceProvider;

import phone.verification.AccountSource;

import wallet.transactiondetails.TransactionDetailsViewModel;

import app.trade.api.SolroNixApi;
import app.trade.api.AttachmentApi;

import storage.FileStorage;

import app.provider4.ApiServiceProvider;

import errors.ErrorHandler;

import app.holder.deps.Dependencies;

import app.constants.Defaults;

import app.ui8.EmptyCache;

import app.home.tutorial.ScreenDependencies;

import app.model3.Wrapper;

import app.wallet.holder.TransactionModelHolder;

import coroutine.suspend.OfferLoader;

import app.flow.mapping.FlowOptions;
import app.flow.mapping.OptionsFactory;

import network.ConnectivityChecker;

import app.wallet.ui.WalletFlowViewModel;

import country.CountryCodeProvider;

import app.language.LanguageProvider;

import app.countrycode.picker.CountryCodePickerViewModel;

import app.analytics3.FirebaseTracker;
import app.analytics3.MobileMetricsTracker;
import app.analytics3.AppsFlyerTracker;

import app.provider2.ServiceFactory;

import app.receiver.ListenerGroup;

import wrap.UseCaseE;
import wrap.UseCaseProvider;

import wrappers.WalletHolder;
import wrappers.OfferHolder;

import app.offer.viewmodel.OfferViewModel;

import app.screens.ScreenViewModel;

import app.offer.flow.StateHolder;

import app.restart.AppRestarter;

import app.locale.LocaleProvider;

import languagesettings.LanguageSettingsViewModel;

import app.currency.FactoryProvider;
import app.currency.SourceHolderC;

import balance.BalanceVisibilityStore;

import app.auth4.AuthErrorHandler;

import state.WrappedState;

public class ProviderFactory implements Provider {
    /**
     * Branch selector for get(): 0 to 15 and 17 have their own cases, while 16 and any other value
     * fall to the default branch that builds FeedbackViewModel.
     */
    public final int kind;

    /**
     * Supplies the AuthErrorHandler in most kinds. In kinds 2, 6, 8 and 11 it supplies
     * FileStorage, ScreenSource, UseCaseHolder and AppsFlyerTracker instead.
     */
    public final Provider thirdProvider;

    public final Provider firstProvider;

    public final Provider secondProvider;

    /**
     * Keeps only kind and three providers: providerFactory becomes thirdProvider, provider becomes
     * firstProvider and provider2 becomes secondProvider.
     */
    public ProviderFactory(int i, ServiceRegistry serviceRegistry, app.factory.ProviderFactory providerFactory, Provider provider, Provider provider2) {
        this.kind = i;
        this.thirdProvider = providerFactory;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // Kind 0 takes WrappedState from firstProvider and the config resolver from
                // secondProvider's component rather than its get(). The view model builds its flag
                // list inside its own constructor.
                return new DebugFlagsViewModel(
                        (WrappedState) ((SwitchingProviderThree) firstProvider).get(),
                        ((SwitchingProviderThree) secondProvider).component.resolver(),
                        (AuthErrorHandler) ((app.factory.ProviderFactory) thirdProvider).get());
            case 1:
                return new TransactionDetailsViewModel(
                        (TrackerHolder) ((app.provider3.ProviderFactory) firstProvider).get(),
                        (ResourceProvider) ((AccountSource) secondProvider).get(),
                        (AuthErrorHandler) ((app.factory.ProviderFactory) thirdProvider).get());
            case 2:
                return new SolroNixRepository(
                        (SolroNixApi) ((ApiServiceProvider) firstProvider).get(),
                        (AttachmentApi) ((AccountSource) secondProvider).get(),
                        (FileStorage) ((PairFactory) thirdProvider).get());
            case 3:
                // Argument order differs from field order: thirdProvider's AuthErrorHandler comes
                // first and the ErrorHandler singleton second, then the firstProvider and
                // secondProvider values; kind 14 follows the same pattern.
                return new TransactionsViewModel(
                        (AuthErrorHandler) ((app.factory.ProviderFactory) thirdProvider).get(),
                        ErrorHandler.INSTANCE,
                        (Dependencies) ((PairFactory) firstProvider).get(),
                        (LightningInvoiceTracker) ((app.provider3.ProviderFactory) secondProvider).get());
            case 4:
                return new OfferViewModel(
                        (ClientHolder) ((StoreProviderSwitch) firstProvider).get(),
                        (ResourceProvider) ((AccountSource) secondProvider).get(),
                        (AuthErrorHandler) ((app.factory.ProviderFactory) thirdProvider).get());
            case 5:
                return new BalanceViewModel(
                        (TrackerHolder) ((app.provider3.ProviderFactory) firstProvider).get(),
                        (BalanceVisibilityStore) ((SwitchingProviderThree) secondProvider).get(),
                        (AuthErrorHandler) ((app.factory.ProviderFactory) thirdProvider).get());
            case 6:
                // thirdProvider.get() is used here without a provider cast, so any Provider that
                // returns a ScreenSource fits kind 6.
                return new ScreenViewModel(
                        (ResourceProvider) ((AccountSource) firstProvider).get(),
                        ((SwitchingProviderThree) secondProvider).component.resolver(),
                        (ScreenSource) thirdProvider.get());
            // ScreenDependencies receives the Defaults and EmptyCache singletons and the Wrapper
            // from secondProvider. firstProvider and thirdProvider are also asked via get() before
            // it is built, in that order.
            case 7: {
                ((ServiceRegistry) firstProvider).get();
                Defaults defaults = Defaults.INSTANCE;
                Wrapper wrapper = (Wrapper) ((ValueHolder) secondProvider).get();
                ((SwitchingProviderThree) thirdProvider).get();
                return new ScreenDependencies(defaults, wrapper, EmptyCache.INSTANCE);
            }
            // Kind 8 likewise calls firstProvider.get() first, then builds OfferLoader from
            // Defaults, a TransactionModelHolder and a UseCaseHolder.
            case 8:
                ((ServiceRegistry) firstProvider).get();
                return new OfferLoader(
                        Defaults.INSTANCE,
                        (TransactionModelHolder) ((ValueHolder) secondProvider).get(),
                        (UseCaseHolder) ((SettingsProviderSwitch) thirdProvider).get());
            case 9:
                return new WalletFlowViewModel(
                        (FlowOptions) ((OptionsFactory) firstProvider).get(),
                        (ConnectivityChecker) ((UserProvider) secondProvider).get(),
                        (AuthErrorHandler) ((app.factory.ProviderFactory) thirdProvider).get());
            case 10:
                // Both firstProvider and thirdProvider are cast to app.factory.ProviderFactory
                // here: one yields a CountryCodeProvider and the other an AuthErrorHandler.
                return new CountryCodePickerViewModel(
                        (CountryCodeProvider) ((app.factory.ProviderFactory) firstProvider).get(),
                        (LanguageProvider) ((app.localization.ProviderFactory) secondProvider).get(),
                        (AuthErrorHandler) ((app.factory.ProviderFactory) thirdProvider).get());
            case 11:
                // firstProvider and thirdProvider are both ServiceFactory instances here, each
                // producing a different tracker.
                return new ListenerGroup(
                        (FirebaseTracker) ((ServiceFactory) firstProvider).get(),
                        (MobileMetricsTracker) ((AccountSource) secondProvider).get(),
                        (AppsFlyerTracker) ((ServiceFactory) thirdProvider).get());
            case 12:
                return new FlowDependencies(
                        (UseCaseE) ((UseCaseProvider) firstProvider).get(),
                        (PaymentRequestValidator) ((app.factory.ProviderFactory) secondProvider).get(),
                        (AuthErrorHandler) ((app.factory.ProviderFactory) thirdProvider).get());
            case 13:
                return new SecurityQuestionsViewModel(
                        (WalletHolder) ((wrappers.ProviderFactory) firstProvider).get(),
                        (OfferHolder) ((wrappers.ProviderFactory) secondProvider).get(),
                        (AuthErrorHandler) ((app.factory.ProviderFactory) thirdProvider).get());
            case 14:
                return new EntryViewModel(
                        (AuthErrorHandler) ((app.factory.ProviderFactory) thirdProvider).get(),
                        ErrorHandler.INSTANCE,
                        (RegistrationTracker) ((app.provider3.ProviderFactory) firstProvider).get(),
                        (AccountTracker) ((app.provider3.ProviderFactory) secondProvider).get());
            case 15:
                // Kind 15 is the kind fixed by the ServiceFactory and SwitchingProviderThree
                // constructor below.
                return new LanguageSettingsViewModel(
                        (AppRestarter) ((ServiceFactory) firstProvider).get(),
                        (StateHolder) ((SwitchingProviderThree) secondProvider).get(),
                        LocaleProvider.INSTANCE,
                        (AuthErrorHandler) ((app.factory.ProviderFactory) thirdProvider).get());
            case 17:
                // The remote config resolver of the application graph (the trade chat's store).
                return ((SwitchingProviderThree) firstProvider).component.configResolver();
            // Reached for kind 16, which has no case of its own and is set by the three-argument
            // constructor, and for any other unlisted kind.
            default:
                return new FeedbackViewModel(
                        (ReceiveAddressTracker) ((app.provider3.ProviderFactory) firstProvider).get(),
                        (AuthErrorHandler) ((app.factory.ProviderFactory) thirdProvider).get(),
                        (SourceHolderC) ((FactoryProvider) secondProvider).get());
        }
    }

    /**
     * Stores the providers in argument order as first, second and third, then kind.
     */
    public ProviderFactory(Provider provider, Provider provider2, Provider provider3, int kind) {
        this.kind = kind;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * Places providers the same way as the four-argument constructor; only the providers and kind
     * are kept.
     */
    public ProviderFactory(Object component, Provider provider, Provider provider2, Provider provider3, int kind) {
        this.kind = kind;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * Fixes kind 16, which get() handles in its default branch. trackerProvider feeds
     * ReceiveAddressTracker, providerFactory the AuthErrorHandler and factoryProvider the
     * SourceHolderC.
     */
    public ProviderFactory(app.provider3.ProviderFactory trackerProvider, app.factory.ProviderFactory providerFactory, FactoryProvider factoryProvider) {
        this.kind = 16;
        this.firstProvider = trackerProvider;
        this.thirdProvider = providerFactory;
        this.secondProvider = factoryProvider;
    }

    /**
     * Delegates with kind 15, so serviceFactory becomes firstProvider (AppRestarter),
     * switchingProviderThree secondProvider (StateHolder) and providerFactory thirdProvider
     * (AuthErrorHandler).
     */
    public ProviderFactory(ServiceFactory serviceFactory, SwitchingProviderThree switchingProviderThree, ServiceRegistry serviceRegistry, app.factory.ProviderFactory providerFactory) {
        this(15, serviceRegistry, providerFactory, serviceFactory, switchingProviderThree);
    }
}
