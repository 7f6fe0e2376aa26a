/*
 * Injects one screen per index. The constructor builds that screen's dependency object from a
 * RootComponent and wraps it in a ProviderWrapper. navigate later casts the incoming fragment and
 * provider.instance back to the types for the same index and writes them into the fragment's
 * fields. Indices 1 to 5 pair constructor case with navigate case. Index 0 is the constructor's
 * default and navigate's case 0. Index 6 is the constructor's case 6 and navigate's default.
 * Besides the wrapped object, each navigate call takes androidInjector from
 * component.createFragmentFactories() and a nav host from component.appComponent.
 */
package app.injection;

import dagger.internal.Preconditions;
import app.holder2.ClientFactory;
import app.currency2.ActionModule;
import app.data.DeviceEnvironment;
import app.data.FragmentState;
import core.AppComponent;
import app.actions2.ClientWrapper;
import app.fragment2.FragmentNavigator;
import app.dependency.SourceHolder;
import logging.AppLogger;
import app.modules.ModuleFactory;
import navigation.ActivityNavHost;
import offer.wrapper.OfferWrapperProvider;
import app.flow.mapping.OptionsFactory;
import app.keypad.ServiceHolder;
import providers.ProviderWrapper;
import registry.ServiceRegistry;
import app.resetpassword2.VerifyPasswordReset2FAViewModelFactory;
import sendout.FragmentModule;
import sendout.SelriRoActivity;
import app.session2.SessionHolder;
import app.twofactor.Enter2FACodeViewModelFactory;
import app.usecases.UseCaseSource;
import wrap.UseCaseProvider;
import app.events.LazyViewModel;
import androidx.fragment.app.Fragment;
import com.velravik.features.lightning.transaction.details.LightningTransactionDetailsFragment;
import com.velravik.features.pin.setup.confirm.PinConfirmFragment;
import com.velravik.features.solronix.feedback.TradeFeedbackFragment;
import com.velravik.wallet.feature.account.currency.ChangePreferredCurrencyFragment;
import com.velravik.wallet.feature.account.twofactor.Enter2FACodeFragment;
import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordReset2FAFragment;

public final class FragmentInjectorOne implements FragmentNavigator {
    public final RootComponent component;
    /**
     * Holds the single object built in the constructor for this index; navigate reads its instance
     * field and casts it to that same type.
     */
    public final ProviderWrapper provider;
    /**
     * Fixed at construction and read by both switches, so it decides what is built and which
     * fragment type navigate accepts.
     */
    public final int index;

    public FragmentInjectorOne(RootComponent component, int index) {
        this.index = index;
        // Each branch assigns component and provider itself, because Java requires both final
        // fields to be assigned exactly once on every path; a new branch must do the same or the
        // class will not compile.
        switch (index) {
            case 1: {
                this.component = component;
                // The LazyViewModel here draws on the wallet, session and offer providers.
                // navigate's case 1 does not store the resulting factory directly but calls
                // setupDependencies(component) on it.
                final ProviderWrapper wrapper = new ProviderWrapper(24, new Enter2FACodeViewModelFactory(new LazyViewModel(component.walletProvider, component.sessionProvider, new OfferWrapperProvider(component.offerProvider, 0), component.lazyDependency, component.providerFactory, 20)));
                this.provider = wrapper;
                break;
            }
            case 2: {
                this.component = component;
                final ProviderWrapper wrapper = new ProviderWrapper(24, new SourceHolder(new AppLogger()));
                this.provider = wrapper;
                break;
            }
            case 3: {
                this.component = component;
                final ProviderWrapper wrapper = new ProviderWrapper(24, new ServiceHolder(new DeviceEnvironment(component.providerFactory, component.serviceRegistry, component.biometricSourceProvider)));
                this.provider = wrapper;
                break;
            }
            case 4: {
                this.component = component;
                ServiceRegistry serviceRegistry = component.serviceRegistry;
                // FragmentState is created empty and filled from eleven component fields before
                // FragmentModule receives it. Any field not set here keeps whatever default
                // FragmentState itself gives it.
                FragmentState state = new FragmentState();
                state.sourceFactory = component.homeSharedDependency;
                state.currencyFactory = component.walletRepository;
                state.options = component.options;
                state.primaryHolder = component.primaryHolder;
                state.secondaryHolder = component.secondaryHolder;
                state.itemFactory = component.itemFactory;
                state.extraHolder = component.extraHolder;
                state.dataProvider = component.dataProvider;
                state.injectProvider = component.injectProvider;
                state.resourceProvider = component.resourceProvider;
                state.providerFactory = component.providerFactory;
                final ProviderWrapper wrapper = new ProviderWrapper(24, new FragmentModule(state));
                this.provider = wrapper;
                break;
            }
            case 5: {
                this.component = component;
                UseCaseSource useCaseSource = component.useCaseSource;
                // Both UseCaseProvider objects read the same useCaseSource, which is why it is
                // taken into a local first; they differ only in their number argument, 10 and 9.
                final ProviderWrapper wrapper = new ProviderWrapper(24, new ClientWrapper(new ModuleFactory(25, component.serviceRegistry, component.providerFactory, new UseCaseProvider(useCaseSource, 10), new UseCaseProvider(useCaseSource, 9))));
                this.provider = wrapper;
                break;
            }
            case 6: {
                this.component = component;
                // The first entry is a lambda, so component.createRetrofit() and Retrofit's create
                // for ResetPasswordApi run only when that supplier is invoked, not when this
                // injector is constructed. The other three entries are component providers passed
                // through raw javax.inject.Provider casts.
                final ProviderWrapper wrapper = new ProviderWrapper(24, new VerifyPasswordReset2FAViewModelFactory(new VerifyPasswordReset2FAViewModelFactory.Providers(
                        () -> new app.core.wrap.ConfigWrapper(component.createRetrofit().create(api.resetpassword.ResetPasswordApi.class)),
                        (javax.inject.Provider) component.bankProvider, (javax.inject.Provider) component.providerFactory, (javax.inject.Provider) component.lazyDependency)));
                this.provider = wrapper;
                break;
            }
            default: {
                this.component = component;
                // Index 0 and every index outside 1 to 6 land here and wrap an ActionModule;
                // navigate's case 0 casts provider.instance to exactly that type.
                final ProviderWrapper wrapper = new ProviderWrapper(24, new ActionModule(new ModuleFactory(new OptionsFactory(component.optionsSource, 2), new ClientFactory(component.clientSource, 3), component.providerFactory, 1)));
                this.provider = wrapper;
                break;
            }
        }
    }

    @Override
    public final void navigate(Fragment input) {
        // Every branch assigns androidInjector and navHost, then one or two index-specific fields.
        // The input must be the fragment type for this index, or the first cast throws
        // ClassCastException.
        switch (index) {
            case 0: {
                ChangePreferredCurrencyFragment nav = (ChangePreferredCurrencyFragment) input;
                nav.androidInjector = component.createFragmentFactories();
                ActivityNavHost navHost = component.appComponent.activityNavHost();
                // navHost goes through Preconditions.checkNotNullFromProvides before it is stored on the
                // fragment.
                Preconditions.checkNotNullFromProvides(navHost);
                nav.navHost = navHost;
                // Receives the ActionModule from the constructor's default branch.
                nav.dependencies = (ActionModule) provider.instance;
                break;
            }
            case 1: {
                Enter2FACodeFragment nav = (Enter2FACodeFragment) input;
                nav.androidInjector = component.createFragmentFactories();
                ActivityNavHost navHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromProvides(navHost);
                nav.navHost = navHost;
                // Unlike the other branches, this one does not store the provider's object. It
                // calls setupDependencies(component) on it at every injection and stores what that
                // returns.
                nav.setupDependencies = ((Enter2FACodeViewModelFactory) provider.instance).setupDependencies(component);
                break;
            }
            case 2: {
                LightningTransactionDetailsFragment nav = (LightningTransactionDetailsFragment) input;
                nav.androidInjector = component.createFragmentFactories();
                ActivityNavHost navHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromProvides(navHost);
                nav.navHost = navHost;
                nav.presenter = (SourceHolder) provider.instance;
                break;
            }
            case 3: {
                PinConfirmFragment nav = (PinConfirmFragment) input;
                nav.androidInjector = component.createFragmentFactories();
                ActivityNavHost navHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromProvides(navHost);
                nav.navHost = navHost;
                nav.viewModelFactory = (ServiceHolder) provider.instance;
                break;
            }
            case 4: {
                SelriRoActivity nav = (SelriRoActivity) input;
                nav.androidInjector = component.createFragmentFactories();
                ActivityNavHost navHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromProvides(navHost);
                nav.navHost = navHost;
                nav.navigator = (FragmentModule) provider.instance;
                break;
            }
            case 5: {
                TradeFeedbackFragment nav = (TradeFeedbackFragment) input;
                nav.androidInjector = component.createFragmentFactories();
                // appComponent is read into a local once because this branch takes two values from
                // it, the nav host and the SessionHolder.
                AppComponent appComponent = component.appComponent;
                ActivityNavHost navHost = appComponent.activityNavHost();
                Preconditions.checkNotNullFromProvides(navHost);
                nav.navHost = navHost;
                SessionHolder sessionHolder = appComponent.sessionHolder();
                Preconditions.checkNotNullFromProvides(sessionHolder);
                // Here the SessionHolder becomes viewModelFactory and the provider's ClientWrapper
                // becomes navigator, so this screen gets two injected values beyond the shared
                // ones.
                nav.viewModelFactory = sessionHolder;
                nav.navigator = (ClientWrapper) provider.instance;
                break;
            }
            default: {
                // Serves index 6, whose constructor branch built a
                // VerifyPasswordReset2FAViewModelFactory. Valid indices are 0 to 6: for an index
                // above 6 the constructor wraps an ActionModule, so the cast on provider.instance
                // below throws ClassCastException.
                VerifyPasswordReset2FAFragment nav = (VerifyPasswordReset2FAFragment) input;
                nav.androidInjector = component.createFragmentFactories();
                ActivityNavHost navHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromProvides(navHost);
                nav.navHost = navHost;
                nav.viewModelFactory = (VerifyPasswordReset2FAViewModelFactory) provider.instance;
                break;
            }
        }
    }
}
