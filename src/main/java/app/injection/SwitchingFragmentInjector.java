/*
 * Injects one of several verification, trade and sendout fragments, chosen by an index that the
 * constructor stores and navigate() switches on again. The constructor builds that fragment's
 * dependency holder from RootComponent fields and keeps it in a ProviderWrapper. navigate() casts
 * the fragment, sets its injector and a null-checked nav host, then assigns the held object, in
 * some cases after wrapping it or reading one of its fields. Cases 0 and 3 also create a new
 * VerificationApi-backed KycLauncher on every call. The constructor's default builds the holder
 * used by navigate() case 0, and constructor case 6 builds the one used by navigate()'s default.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import app.account.AccountFactory;
import app.actions.ScaffoldHolder;
import app.actions.SelriRo2FaFragment;
import app.addressdetails.AddressDetailsHolder;
import app.verification.VerificationApi;
import providers.ProviderWrapper;
import phone.verification.AccountSource;
import app.tradecancel.di.TradeCancelDependencies;
import app.fragment2.FragmentNavigator;
import app.kyc.KycLauncher;
import app.lightning.SendoutAddressDependencies;
import app.modules.ModuleFactory;
import navigation.ActivityNavHost;
import app.repository.RemoteResultRepository;
import app.selriro.SelriRoHolder;
import app.trade.TradeSource;
import app.screenstate.CastleState;
import app.ui6.TypedWrapper;
import dagger.internal.Preconditions;
import app.verification.personal.DebugMetaHolder;
import app.verification.samples.EmptyStub;

import com.google.android.gms.internal.measurement.y1_2;
import com.velravik.features.lightning.sendout.address.LightningSendoutAddressFragment;
import com.velravik.features.solronix.cancel.TradeCancelFragment;
import com.velravik.wallet.feature.newverification.addressdetails.AddressDetailsFragment;
import com.velravik.wallet.feature.newverification.id.samples.VerificationSamplesFragment;
import com.velravik.wallet.feature.newverification.personal.PersonalInfoFragment;
import com.velravik.wallet.feature.verification.password.create.CreateNewPasswordFragment;

import identity.document.DocumentSource;
import lightning.sendout.LightningSendoutHolder;
import lightning.sendout.ViewModelFactory;
import resetpassword.ResetPasswordHolder;
import tradecancel.CancelViewModelFactory;
import wrap.UseCaseProvider;

public final class SwitchingFragmentInjector implements FragmentNavigator {

    /**
     * Selects the branch in both switches; the holder type built for an index must match the cast
     * used for the same index in navigate().
     */
    public final int $switching_field;
    public final RootComponent component;
    /**
     * Assigned exactly once in every constructor branch and read only through its instance field
     * in navigate().
     */
    public final ProviderWrapper provider;

    /**
     * No branch validates the index; values other than 1 to 6, including 0, fall to the default
     * and build an AddressDetailsHolder.
     */
    public SwitchingFragmentInjector(RootComponent fragmentComponent, int i) {
        this.$switching_field = i;
        switch (i) {
            case 1: {
                this.component = fragmentComponent;
                app.provider4.ApiServiceProvider accountSource = fragmentComponent.resetPasswordSource;
                // The reset-password source is wrapped in an AccountFactory with argument 0, then
                // combined with lazyDependencyB and the shared factory; navigate() case 1 later
                // uses only the holder's factory field.
                AccountFactory accountFactory = new AccountFactory(accountSource, 0);
                ModuleFactory moduleFactory = new ModuleFactory(accountFactory, fragmentComponent.lazyDependencyB, fragmentComponent.factory, 23);
                ResetPasswordHolder resetPasswordHolder = new ResetPasswordHolder(moduleFactory);
                this.provider = new ProviderWrapper(24, resetPasswordHolder);
                return;
            }
            case 2: {
                this.component = fragmentComponent;
                ProviderWrapper mainStateReducer = fragmentComponent.providerWrapper;
                // Takes the component's providerWrapper, sourceFactory, factory and registry as
                // they are; navigate() case 2 wraps the resulting holder again in a
                // ViewModelFactory.
                SendoutAddressDependencies addressDependencies = new SendoutAddressDependencies(mainStateReducer, fragmentComponent.sourceFactory, fragmentComponent.factory, fragmentComponent.serviceRegistry);
                LightningSendoutHolder lightningSendoutHolder = new LightningSendoutHolder(addressDependencies);
                this.provider = new ProviderWrapper(24, lightningSendoutHolder);
                return;
            }
            case 3: {
                this.component = fragmentComponent;
                DocumentSource documentSource = fragmentComponent.documentSource;
                // c_2 is constructed with 7, the component's document source and the shared
                // factory, and the result goes straight into DebugMetaHolder, which navigate()
                // case 3 casts back.
                io.sentry.internal.debugmeta.c_2 debugMeta = new io.sentry.internal.debugmeta.c_2(7, documentSource, fragmentComponent.factory);
                DebugMetaHolder debugMetaHolder = new DebugMetaHolder(debugMeta);
                this.provider = new ProviderWrapper(24, debugMetaHolder);
                return;
            }
            case 4: {
                this.component = fragmentComponent;
                SwitchingProviderThree activeTrade = fragmentComponent.activeTrades;
                SelriRoHolder selriRoHolder = fragmentComponent.holderFactory;
                // The arguments are positional, so their order here must match the CastleState
                // constructor; the component's factory and registry come last.
                CastleState dependencies = new CastleState(
                        activeTrade,
                        selriRoHolder,
                        fragmentComponent.offerWrapperProvider,
                        fragmentComponent.lazyDependency,
                        fragmentComponent.activeTradesB,
                        fragmentComponent.provider,
                        fragmentComponent.factory,
                        fragmentComponent.serviceRegistry);
                ScaffoldHolder scaffoldHolder = new ScaffoldHolder(dependencies);
                this.provider = new ProviderWrapper(24, scaffoldHolder);
                return;
            }
            case 5: {
                this.component = fragmentComponent;
                TradeSource tradeSource = fragmentComponent.tradeSource;
                // A UseCaseProvider with argument 6 over the trade source is the only use case the
                // cancel dependencies receive.
                UseCaseProvider resolveDispute = new UseCaseProvider(tradeSource, 6);
                TradeCancelDependencies resourceHolder = new TradeCancelDependencies(resolveDispute, fragmentComponent.resourceFactory, fragmentComponent.factory, fragmentComponent.serviceRegistry);
                CancelViewModelFactory cancelViewModelFactory = new CancelViewModelFactory(resourceHolder);
                this.provider = new ProviderWrapper(24, cancelViewModelFactory);
                return;
            }
            case 6: {
                this.component = fragmentComponent;
                // Needs nothing from the component, but the stub is still wrapped like every other
                // holder so navigate()'s default can read it the same way.
                EmptyStub emptyStub = new EmptyStub();
                this.provider = new ProviderWrapper(24, emptyStub);
                return;
            }
            // Handles index 0 and any index outside 1 to 6.
            default: {
                this.component = fragmentComponent;
                ProviderWrapper documentWrapper = fragmentComponent.providerWrapperB;
                // A new DocumentSource is built here with argument 5 over providerWrapperB,
                // separate from the component's documentSource field used by case 3.
                DocumentSource documentSource = new DocumentSource(documentWrapper, 5);
                y1_2 addressDependencies = new y1_2(5, documentSource, fragmentComponent.factory);
                AddressDetailsHolder addressDetailsHolder = new AddressDetailsHolder(addressDependencies);
                this.provider = new ProviderWrapper(24, addressDetailsHolder);
                return;
            }
        }
    }

    @Override
    public final void navigate(Fragment fragment) {
        switch (this.$switching_field) {
            case 0: {
                AddressDetailsFragment addressDetailsFragment = (AddressDetailsFragment) fragment;
                RootComponent fragmentComponent = this.component;
                addressDetailsFragment.androidInjector = fragmentComponent.createFragmentFactories();
                ActivityNavHost activityNavHost = fragmentComponent.appComponent.activityNavHost();
                // The nav host goes through Preconditions before the fragment stores it. Every branch
                // keeps this order.
                Preconditions.checkNotNullFromComponent(activityNavHost);
                addressDetailsFragment.navHost = activityNavHost;
                addressDetailsFragment.viewModelFactory = (AddressDetailsHolder) this.provider.instance;
                // A new API instance, repository, TypedWrapper and KycLauncher are created on
                // every navigate() call for this case, and nothing is cached between fragments.
                VerificationApi apiService = fragmentComponent.createRetrofit().create(VerificationApi.class);
                // checkNotNullFromProvides throws NullPointerException if create() returned null,
                // so the repository never receives a null API.
                Preconditions.checkNotNullFromProvides(apiService);
                RemoteResultRepository repository = new RemoteResultRepository(apiService);
                TypedWrapper typedWrapper = new TypedWrapper(19, repository);
                addressDetailsFragment.navigator = new KycLauncher(typedWrapper);
                return;
            }
            case 1: {
                CreateNewPasswordFragment createNewPasswordFragment = (CreateNewPasswordFragment) fragment;
                RootComponent fragmentComponent = this.component;
                createNewPasswordFragment.androidInjector = fragmentComponent.createFragmentFactories();
                ActivityNavHost activityNavHost = fragmentComponent.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(activityNavHost);
                createNewPasswordFragment.navHost = activityNavHost;
                // Only the factory field of the ResetPasswordHolder from constructor case 1 is
                // stored, not the holder itself.
                createNewPasswordFragment.viewModelFactory = ((ResetPasswordHolder) this.provider.instance).factory;
                return;
            }
            case 2: {
                LightningSendoutAddressFragment sendoutAddressFragment = (LightningSendoutAddressFragment) fragment;
                RootComponent fragmentComponent = this.component;
                sendoutAddressFragment.androidInjector = fragmentComponent.createFragmentFactories();
                ActivityNavHost activityNavHost = fragmentComponent.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(activityNavHost);
                sendoutAddressFragment.navHost = activityNavHost;
                LightningSendoutHolder sendoutHolder = (LightningSendoutHolder) this.provider.instance;
                // Each call wraps the held LightningSendoutHolder in a new ViewModelFactory with
                // argument 0, so every fragment gets its own factory object.
                sendoutAddressFragment.viewModelFactory = new ViewModelFactory(0, sendoutHolder);
                return;
            }
            case 3: {
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) fragment;
                RootComponent fragmentComponent = this.component;
                personalInfoFragment.androidInjector = fragmentComponent.createFragmentFactories();
                ActivityNavHost activityNavHost = fragmentComponent.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(activityNavHost);
                personalInfoFragment.navHost = activityNavHost;
                personalInfoFragment.viewModelFactory = (DebugMetaHolder) this.provider.instance;
                // Same API-to-KycLauncher chain as case 0, built anew for each call and stored in
                // the launcher field instead of navigator.
                VerificationApi apiService = fragmentComponent.createRetrofit().create(VerificationApi.class);
                Preconditions.checkNotNullFromProvides(apiService);
                RemoteResultRepository repository = new RemoteResultRepository(apiService);
                TypedWrapper typedWrapper = new TypedWrapper(19, repository);
                personalInfoFragment.launcher = new KycLauncher(typedWrapper);
                return;
            }
            case 4: {
                SelriRo2FaFragment selriRo2FaFragment = (SelriRo2FaFragment) fragment;
                RootComponent fragmentComponent = this.component;
                selriRo2FaFragment.androidInjector = fragmentComponent.createFragmentFactories();
                ActivityNavHost activityNavHost = fragmentComponent.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(activityNavHost);
                selriRo2FaFragment.navHost = activityNavHost;
                // The ScaffoldHolder from constructor case 4 goes into a field named navigator.
                selriRo2FaFragment.navigator = (ScaffoldHolder) this.provider.instance;
                return;
            }
            case 5: {
                TradeCancelFragment tradeCancelFragment = (TradeCancelFragment) fragment;
                RootComponent fragmentComponent = this.component;
                tradeCancelFragment.androidInjector = fragmentComponent.createFragmentFactories();
                ActivityNavHost activityNavHost = fragmentComponent.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(activityNavHost);
                tradeCancelFragment.navHost = activityNavHost;
                // The cast must match the CancelViewModelFactory built by constructor case 5.
                tradeCancelFragment.navigator = (CancelViewModelFactory) this.provider.instance;
                return;
            }
            // Reached for index 6 and above; only constructor case 6 wraps the EmptyStub this
            // branch casts back.
            default: {
                VerificationSamplesFragment verificationSamplesFragment = (VerificationSamplesFragment) fragment;
                RootComponent fragmentComponent = this.component;
                verificationSamplesFragment.androidInjector = fragmentComponent.createFragmentFactories();
                ActivityNavHost activityNavHost = fragmentComponent.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(activityNavHost);
                verificationSamplesFragment.navHost = activityNavHost;
                verificationSamplesFragment.viewModelFactory = (EmptyStub) this.provider.instance;
                return;
            }
        }
    }
}
