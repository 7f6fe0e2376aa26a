/*
 * Injects dependencies into one of several fragment types, picked by an index that the constructor
 * stores and navigate() later switches on. The constructor uses the same index to assemble that
 * fragment's view-model dependency graph from RootComponent fields and wraps the result in a
 * ProviderWrapper. navigate() casts the given fragment, fills its injector and nav host fields
 * from the component, and reads back the wrapped object with a cast. The two switches must stay
 * paired: the constructor's default builds what navigate() case 0 expects, and constructor case 6
 * builds what navigate()'s default expects.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import amountfilter.AmountFilterDialogFragment;
import amountfilter.ResultWrapper;
import app.auth.nav.VerifyEmailArgs;
import core.AppComponent;
import app.convert.flow.ArgsHolder;
import app.convert.flow.SelriRoConfirmFragment;
import dagger.internal.Provider;
import registry.PairFactory;
import providers.ProviderWrapper;
import registry.ServiceRegistry;
import phone.verification.AccountSource;
import app.data.DataComponent;
import dispute.DisputeHolder;
import app.email.VerifyEmailDependencies;
import app.events.LazyViewModel;
import app.factory.ProviderFactory;
import flow.FlowProvider;
import app.flow.mapping.OptionsFactory;
import app.fragment2.FragmentNavigator;
import app.kyc.Coordinator;
import app.events.ViewModelHolder;
import app.modules.ModuleFactory;
import navigation.ActivityNavHost;
import app.phoneverify.TwoFactorSetupHolder;
import app.session2.SessionHolder;
import app.settings.FragmentEventHolder;
import app.trade.TradeSource;
import dagger.internal.Preconditions;
import app.wrappers.PhoneVerifySource;

import com.velravik.features.lightning.sendout.amount.LightningSendoutAmountFragment;
import com.velravik.features.solronix.dispute.TradeDisputeFragment;
import com.velravik.features.verification.email.EmailVerificationFragment;
import com.velravik.wallet.feature.phonenumber.verify.PhoneNumberVerifyFragment;
import com.velravik.wallet.feature.verification.email.VerifyEmailFragment;

import wrap.UseCaseProvider;

public final class EmailFragmentInjector implements FragmentNavigator {

    /**
     * Drives both switches; because it is final, the object built in the constructor and the
     * fragment type cast in navigate() stay tied to the same index.
     */
    public final int $switching_field;
    public final RootComponent component;
    /**
     * Holds the graph assembled in the constructor; every constructor branch assigns it exactly
     * once, and navigate() reads only its instance field.
     */
    public final ProviderWrapper provider;

    /**
     * Each branch sets component and provider and then returns, so both final fields are
     * definitely assigned on every path.
     */
    public EmailFragmentInjector(RootComponent fragmentComponent, int i) {
        this.$switching_field = i;
        switch (i) {
            case 1: {
                this.component = fragmentComponent;
                // The raw circular provider feeds FlowProvider, while a new ProviderWrapper around
                // it with first argument 3 goes to LazyViewModel; case 6 repeats this same
                // pairing.
                ProviderWrapper circularArgs = fragmentComponent.providerWrapperC;
                ProviderWrapper wrappedArgs = new ProviderWrapper(3, circularArgs);
                FlowProvider flowProvider = new FlowProvider(circularArgs);
                // The trailing integer differs per case: 25 here, 5 in case 2 and 3 in case 4.
                // Across those three calls the argument order also differs, but factory and
                // serviceRegistry always come just before the integer.
                LazyViewModel lazyViewModel = new LazyViewModel(wrappedArgs, flowProvider, fragmentComponent.sourceFactoryC, fragmentComponent.activeTradesB, fragmentComponent.factory, fragmentComponent.serviceRegistry, 25);
                FragmentEventHolder eventHolder = new FragmentEventHolder(lazyViewModel);
                // Every branch ends by wrapping its holder in a ProviderWrapper with first
                // argument 24, and navigate() reads that holder back through provider.instance.
                this.provider = new ProviderWrapper(24, eventHolder);
                return;
            }
            case 2: {
                this.component = fragmentComponent;
                SwitchingProviderThree emailActiveTradesViewModel = fragmentComponent.activeTradesC;
                // Case 4 builds an OptionsFactory from activeTradesC with the same argument 4, but
                // each constructor call makes its own instance.
                OptionsFactory emailOperationOptionsFactory = new OptionsFactory(emailActiveTradesViewModel, 4);
                LazyViewModel callbackParentLazyViewModel = new LazyViewModel(fragmentComponent.providerWrapper, fragmentComponent.activeTradesB, emailOperationOptionsFactory, fragmentComponent.sourceFactory, fragmentComponent.factory, fragmentComponent.serviceRegistry, 5);
                ViewModelHolder loginSetupState = new ViewModelHolder(callbackParentLazyViewModel);
                this.provider = new ProviderWrapper(24, loginSetupState);
                return;
            }
            case 3: {
                this.component = fragmentComponent;
                // Two verify sources go into the holder: the component's phoneVerifySource and a
                // new PhoneVerifySource wrapping accountSourceB with argument 1.
                AccountSource accountSource = fragmentComponent.accountSourceB;
                PhoneVerifySource accountVerifySource = new PhoneVerifySource(accountSource, 1);
                PhoneVerifySource phoneVerifySource = fragmentComponent.phoneVerifySource;
                app.data.ComponentHolder emailVerificationViewModelDependencies = new app.data.ComponentHolder(phoneVerifySource, accountVerifySource, fragmentComponent.lazyDependency, fragmentComponent.factory);
                TwoFactorSetupHolder twoFactorSetupHolder = new TwoFactorSetupHolder(emailVerificationViewModelDependencies);
                this.provider = new ProviderWrapper(24, twoFactorSetupHolder);
                return;
            }
            case 4: {
                this.component = fragmentComponent;
                SwitchingProviderThree tradesViewModel = fragmentComponent.activeTradesC;
                OptionsFactory optionsFactory = new OptionsFactory(tradesViewModel, 4);
                LazyViewModel lazyViewModel = new LazyViewModel(optionsFactory, fragmentComponent.offerWrapperProvider, fragmentComponent.provider, fragmentComponent.sourceFactoryD, fragmentComponent.factory, fragmentComponent.serviceRegistry, 3);
                ArgsHolder configuration = new ArgsHolder(lazyViewModel);
                this.provider = new ProviderWrapper(24, configuration);
                return;
            }
            case 5: {
                this.component = fragmentComponent;
                TradeSource tradeSource = fragmentComponent.tradeSource;
                // Both use-case providers wrap the same TradeSource and differ only by the
                // integers 7 and 8; ModuleFactory receives them after the registry and factory.
                UseCaseProvider primaryUseCases = new UseCaseProvider(tradeSource, 7);
                UseCaseProvider secondaryUseCases = new UseCaseProvider(tradeSource, 8);
                ModuleFactory moduleFactory = new ModuleFactory(14, fragmentComponent.serviceRegistry, fragmentComponent.factory, primaryUseCases, secondaryUseCases);
                DisputeHolder disputeHolder = new DisputeHolder(moduleFactory);
                this.provider = new ProviderWrapper(24, disputeHolder);
                return;
            }
            case 6: {
                this.component = fragmentComponent;
                ProviderWrapper circularArgs = fragmentComponent.providerWrapperC;
                ProviderWrapper wrappedArgs = new ProviderWrapper(3, circularArgs);
                FlowProvider flowProvider = new FlowProvider(circularArgs);
                PairFactory pairFactory = fragmentComponent.pairFactory;
                app.analytics.providers.TrackerProvider sourceFactory = fragmentComponent.sourceFactoryC;
                Coordinator coordinator = fragmentComponent.coordinator;
                Provider lazyDependency = fragmentComponent.lazyDependency;
                SwitchingProviderThree activeTrades = fragmentComponent.activeTradesD;
                AccountSource accountSource = fragmentComponent.accountSourceC;
                ProviderFactory factory = fragmentComponent.factory;
                // VerifyEmailDependencies is filled field by field rather than through a
                // constructor, and all nine fields are assigned before it is handed to
                // VerifyEmailArgs.
                VerifyEmailDependencies dependencies = new VerifyEmailDependencies();
                dependencies.pairFactory = pairFactory;
                dependencies.argsWrapper = wrappedArgs;
                dependencies.flowProvider = flowProvider;
                dependencies.sourceFactory = sourceFactory;
                dependencies.coordinator = coordinator;
                dependencies.lazyDependency = lazyDependency;
                dependencies.activeTrades = activeTrades;
                dependencies.accountSource = accountSource;
                dependencies.providerFactory = factory;
                VerifyEmailArgs verifyEmailArgs = new VerifyEmailArgs(dependencies);
                this.provider = new ProviderWrapper(24, verifyEmailArgs);
                return;
            }
            // Reached for index 0 and any value above 6; the ResultWrapper built here is what
            // navigate() case 0 casts back.
            default: {
                this.component = fragmentComponent;
                ServiceRegistry filterRegistry = fragmentComponent.serviceRegistry;
                // filterRegistry is the same serviceRegistry field, so one registry reference
                // fills both the first and third arguments.
                DataComponent filterDependencies = new DataComponent(filterRegistry, fragmentComponent.factory, fragmentComponent.serviceRegistry, 11);
                ResultWrapper resultWrapper = new ResultWrapper(filterDependencies);
                this.provider = new ProviderWrapper(24, resultWrapper);
                return;
            }
        }
    }

    @Override
    public final void navigate(Fragment fragment) {
        // Each case first casts the fragment to its concrete class, so a fragment of another type
        // throws ClassCastException before any field is set.
        switch (this.$switching_field) {
            case 0: {
                AmountFilterDialogFragment amountFilterDialogFragment = (AmountFilterDialogFragment) fragment;
                RootComponent fragmentComponent = this.component;
                // checkNotNullFromComponent throws NullPointerException when the app component
                // returns null, stopping injection before the fragment fields are written.
                ActivityNavHost activityNavHost = fragmentComponent.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(activityNavHost);
                // createFragmentFactories() is called once for each of these two fields rather
                // than once and shared.
                amountFilterDialogFragment.fragmentComponent = fragmentComponent.createFragmentFactories();
                amountFilterDialogFragment.androidInjector = fragmentComponent.createFragmentFactories();
                // Index 0 fell to the constructor's default branch, so the wrapped object is the
                // ResultWrapper built there.
                amountFilterDialogFragment.viewModelFactory = (ResultWrapper) this.provider.instance;
                return;
            }
            case 1: {
                EmailVerificationFragment emailVerificationFragment = (EmailVerificationFragment) fragment;
                RootComponent fragmentComponent = this.component;
                emailVerificationFragment.androidInjector = fragmentComponent.createFragmentFactories();
                ActivityNavHost activityNavHost = fragmentComponent.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(activityNavHost);
                emailVerificationFragment.navHost = activityNavHost;
                // Matches the FragmentEventHolder created by constructor case 1 around its
                // LazyViewModel.
                emailVerificationFragment.viewModelFactory = (FragmentEventHolder) this.provider.instance;
                return;
            }
            case 2: {
                LightningSendoutAmountFragment lightningSendoutAmountFragment = (LightningSendoutAmountFragment) fragment;
                RootComponent fragmentComponent = this.component;
                lightningSendoutAmountFragment.androidInjector = fragmentComponent.createFragmentFactories();
                ActivityNavHost activityNavHost = fragmentComponent.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(activityNavHost);
                lightningSendoutAmountFragment.navHost = activityNavHost;
                // This cast must match the ViewModelHolder built by constructor case 2.
                lightningSendoutAmountFragment.viewModelFactory = (ViewModelHolder) this.provider.instance;
                return;
            }
            case 3: {
                PhoneNumberVerifyFragment phoneNumberVerifyFragment = (PhoneNumberVerifyFragment) fragment;
                RootComponent fragmentComponent = this.component;
                phoneNumberVerifyFragment.androidInjector = fragmentComponent.createFragmentFactories();
                AppComponent appComponent = fragmentComponent.appComponent;
                ActivityNavHost activityNavHost = appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(activityNavHost);
                phoneNumberVerifyFragment.navHost = activityNavHost;
                SessionHolder sessionHolder = appComponent.sessionHolder();
                // The session holder gets the same Preconditions call as the nav host before the
                // fragment stores it.
                Preconditions.checkNotNullFromComponent(sessionHolder);
                phoneNumberVerifyFragment.sharedFactory = sessionHolder;
                // Reads the TwoFactorSetupHolder that constructor case 3 wrapped, whose
                // dependencies combine the component's phoneVerifySource with the new
                // PhoneVerifySource built there.
                phoneNumberVerifyFragment.viewModelDependencies = (TwoFactorSetupHolder) this.provider.instance;
                return;
            }
            case 4: {
                SelriRoConfirmFragment selriRoConfirmFragment = (SelriRoConfirmFragment) fragment;
                RootComponent fragmentComponent = this.component;
                selriRoConfirmFragment.androidInjector = fragmentComponent.createFragmentFactories();
                ActivityNavHost activityNavHost = fragmentComponent.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(activityNavHost);
                selriRoConfirmFragment.navHost = activityNavHost;
                // The ArgsHolder read here was built in constructor case 4 around a LazyViewModel
                // with trailing argument 3.
                selriRoConfirmFragment.argsHolder = (ArgsHolder) this.provider.instance;
                return;
            }
            case 5: {
                TradeDisputeFragment tradeDisputeFragment = (TradeDisputeFragment) fragment;
                RootComponent fragmentComponent = this.component;
                tradeDisputeFragment.androidInjector = fragmentComponent.createFragmentFactories();
                ActivityNavHost activityNavHost = fragmentComponent.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(activityNavHost);
                tradeDisputeFragment.navHost = activityNavHost;
                // The DisputeHolder goes into a field named factory; the cast must match the
                // holder built by constructor case 5.
                tradeDisputeFragment.factory = (DisputeHolder) this.provider.instance;
                return;
            }
            // Reached for index 6 and above; constructor case 6 is the only branch that builds the
            // VerifyEmailArgs this case casts back.
            default: {
                VerifyEmailFragment verifyEmailFragment = (VerifyEmailFragment) fragment;
                RootComponent fragmentComponent = this.component;
                verifyEmailFragment.androidInjector = fragmentComponent.createFragmentFactories();
                ActivityNavHost activityNavHost = fragmentComponent.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(activityNavHost);
                verifyEmailFragment.navHost = activityNavHost;
                verifyEmailFragment.args = (VerifyEmailArgs) this.provider.instance;
                return;
            }
        }
    }
}
