/*
 * Builds one of two view models from stored providers, chosen by the kind that the used
 * constructor fixes. Each constructor stores its providers in numbered slots, and get casts every
 * slot back to the type it arrived as, calls its get, and passes the results positionally to the
 * view model's constructor. Each get call builds a new view model and asks the slots again for
 * their values.
 */
package account;

import app.analytics.params.HedgingScreenTracker;
import app.analytics.params.TransactionTracker;
import app.auth4.AuthErrorHandler;
import app.identity.RandomUuidProvider;
import app.biometric.BiometricSource;
import app.tracing.ConversationRateRepository;
import app.hedging.HedgingConvertUseCase;
import app.kyc.Coordinator;
import app.di.InstanceProvider;
import app.dispatch.DispatcherProvider;
import app.errorhandling.ErrorHandlerProvider;
import app.errors.AuthRepositoryHolder;
import app.factories.PairFactory;
import providers.ProviderWrapper;
import registry.ServiceRegistry;
import app.factories.UserProvider;
import app.currency.FactoryProvider;
import app.currency.SourceHolder;
import app.flow.mapping.ConfigSource;
import app.flow.mapping.OptionsFactory;
import app.utils.AppHelpers;
import app.holder2.ClientFactory;
import app.holder2.ConfigHolder;
import app.holder2.FlowBuilder;
import app.holder2.TokenHolder;
import app.flow.builders.KycDependencyFactory;
import app.locale.LocaleProvider;
import app.modules.ModuleProviderFactory;
import app.wallet.rates.ExchangeRateCalculator;
import app.rates.RateChannelProvider;
import resources.ResourceProvider;
import app.restart.AppRestarter;
import app.provider2.ServiceFactory;
import app.session2.UserIdentityManager;
import phone.verification.AccountSource;
import app.injection.SwitchingProviderThree;
import app.theme.ThemeModeStore;
import app.tracking.ProviderFactory;
import network.ConnectivityChecker;
import app.screens2.SessionHolder;
import hedging.convert.HedgingConvertViewModel;

public final class AccountViewModelProvider implements InstanceProvider {
    // 0 builds the account view model, 1 builds the hedging convert view model
    public final int kind;
    /**
     * What slot n holds depends on kind, so a slot must only be read by the matching branch of
     * get.
     */
    public final InstanceProvider provider_index_0;
    public final InstanceProvider provider_index_1;
    public final InstanceProvider provider_index_2;
    public final InstanceProvider provider_index_3;
    public final InstanceProvider provider_index_4;
    public final InstanceProvider provider_index_5;
    public final InstanceProvider provider_index_6;
    /**
     * Slot 8 is typed here, so both branches of get call it without a cast.
     */
    public final KycDependencyFactory provider_index_8;
    public final InstanceProvider provider_index_7;
    public final InstanceProvider provider_index_9;
    public final InstanceProvider provider_index_10;
    /**
     * Slot 11 supplies the error handler, passed last to either view model.
     */
    public final ErrorHandlerProvider provider_index_11;

    /**
     * Hedging argument set; kind is fixed to 1, which get sends to its default branch.
     */
    public AccountViewModelProvider(ModuleProviderFactory provider0, ProviderWrapper provider1, ProviderWrapper provider2, UserProvider provider3, ProviderFactory provider4, FactoryProvider provider5, ClientFactory provider6, KycDependencyFactory provider8, PairFactory provider7, ModuleProviderFactory provider9, ServiceRegistry serviceRegistry, InstanceProvider provider10, ErrorHandlerProvider provider11) {
        this.kind = 1;
        this.provider_index_0 = provider0;
        this.provider_index_1 = provider1;
        this.provider_index_2 = provider2;
        this.provider_index_3 = provider3;
        this.provider_index_4 = provider4;
        this.provider_index_5 = provider5;
        this.provider_index_6 = provider6;
        this.provider_index_8 = provider8;
        this.provider_index_7 = provider7;
        this.provider_index_9 = provider9;
        this.provider_index_10 = provider10;
        this.provider_index_11 = provider11;
    }

    /**
     * Account argument set; kind is fixed to 0. Slots 9 and 10 are both SwitchingProviderThree yet
     * supply different values: the theme store and the biometric source.
     */
    public AccountViewModelProvider(ProviderFactory provider0, OptionsFactory provider1, PairFactory provider2, ClientFactory provider3, ClientFactory provider4, AccountSource provider5, Coordinator provider6, ServiceFactory provider7, KycDependencyFactory provider8, SwitchingProviderThree provider9, ServiceRegistry serviceRegistry, SwitchingProviderThree provider10, ErrorHandlerProvider provider11) {
        this.kind = 0;
        this.provider_index_0 = provider0;
        this.provider_index_1 = provider1;
        this.provider_index_2 = provider2;
        this.provider_index_3 = provider3;
        this.provider_index_4 = provider4;
        this.provider_index_5 = provider5;
        this.provider_index_6 = provider6;
        this.provider_index_7 = provider7;
        this.provider_index_8 = provider8;
        this.provider_index_9 = provider9;
        this.provider_index_10 = provider10;
        this.provider_index_11 = provider11;
    }

    @Override
    public final Object get() {
        // kind is final and set together with the slots, so each branch's casts match the
        // constructor that ran; a mismatch would throw ClassCastException.
        switch (this.kind) {
            case 0: {
                // Arguments follow AccountViewModel's parameter order, not slot types: slot 5's
                // AccountSource yields the ResourceProvider and slot 6's Coordinator the
                // UserIdentityManager. The locale comes from the shared LocaleProvider.instance,
                // not from a slot.
                return new AccountViewModel((TransactionTracker) ((ProviderFactory) this.provider_index_0).get(), (ConfigSource) ((OptionsFactory) this.provider_index_1).get(), (AuthRepositoryHolder) ((PairFactory) this.provider_index_2).get(), (FlowBuilder) ((ClientFactory) this.provider_index_3).get(), (ConfigHolder) ((ClientFactory) this.provider_index_4).get(), (ResourceProvider) ((AccountSource) this.provider_index_5).get(), (UserIdentityManager) ((Coordinator) this.provider_index_6).get(), (AppRestarter) ((ServiceFactory) this.provider_index_7).get(), (DispatcherProvider) this.provider_index_8.get(), (ThemeModeStore) ((SwitchingProviderThree) this.provider_index_9).get(), LocaleProvider.instance, (BiometricSource) ((SwitchingProviderThree) this.provider_index_10).get(), (AuthErrorHandler) this.provider_index_11.get());
            }
            // Any kind other than 0 builds the hedging view model. Slot 8 supplies its dispatcher
            // here too, and slot 10 must yield a SessionHolder.
            default: {
                // Order again follows the constructor, so slot 8's dispatcher goes before slot 7's
                // rate channel, and a new AppHelpers is made for each view model.
                return new HedgingConvertViewModel((RandomUuidProvider) ((ModuleProviderFactory) this.provider_index_0).get(), (ConversationRateRepository) ((ProviderWrapper) this.provider_index_1).get(), (HedgingConvertUseCase) ((ProviderWrapper) this.provider_index_2).get(), (ConnectivityChecker) ((UserProvider) this.provider_index_3).get(), (HedgingScreenTracker) ((ProviderFactory) this.provider_index_4).get(), (SourceHolder) ((FactoryProvider) this.provider_index_5).get(), (TokenHolder) ((ClientFactory) this.provider_index_6).get(), (DispatcherProvider) this.provider_index_8.get(), (RateChannelProvider) ((PairFactory) this.provider_index_7).get(), (ExchangeRateCalculator) ((ModuleProviderFactory) this.provider_index_9).get(), new AppHelpers(), (SessionHolder) this.provider_index_10.get(), (AuthErrorHandler) this.provider_index_11.get());
            }
        }
    }
}
