/*
 * Injects a second set of screens in two phases keyed by one index. The constructor assembles one
 * dependency object from the RootComponent's fields and wraps it in a ProviderWrapper. navigate
 * casts the incoming fragment and provider.instance back to the types chosen for the same index,
 * then fills the fragment's fields. Indices 1 to 5 pair case for case, index 0 is the
 * constructor's default with navigate's case 0, and index 6 is the constructor's case 6 with
 * navigate's default. Some branches also add a SessionHolder, a session handler, a repository or a
 * resource holder built at injection time.
 */
package app.injection;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.account.AccountFactory;
import dagger.internal.Preconditions;
import app.dependencies.ResetPasswordDependencies;
import core.AppComponent;
import app.factory.ProviderFactory;
import flow.FlowProvider;
import app.fragment2.FragmentNavigator;
import app.solronix.releasecrypto2fa.InviteModule;
import app.flow2.ResourceHolder;
import app.errors.LocaleFactory;
import app.login.LoginModuleRegistry;
import app.login.LoginModuleState;
import app.modules.LoginModule;
import navigation.ActivityNavHost;
import app.flow.mapping.OptionsFactory;
import pinchange.ChangeVerifyPinViewModelFactory;
import app.pin2.PinCreateModule;
import app.providers.ContextHelper;
import registry.PairFactory;
import providers.ProviderWrapper;
import app.resetpassword.VerifyPasswordResetViewModelFactory;
import app.flow.suspend.SelriRoSuccessFragment;
import app.sendsuccess.SendSuccessViewModelFactory;
import app.session2.SessionHolder;
import app.elredex.ChatDependencies;
import app.elredex.ChatDependenciesHolder;
import app.uploadfile.UploadServiceFactory;
import app.usecases.UseCaseSource;
import wrap.UseCaseProvider;
import app.events.LazyViewModel;
import app.events.SelectWalletFragment;
import app.events.WalletHolder;
import com.velravik.features.pin.setup.create.PinCreateFragment;
import com.velravik.features.solronix.trade.TradeFragment;
import com.velravik.wallet.feature.login.login2fa.Login2FAFragment;
import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordResetFragment;
import com.velravik.wallet.feature.verification.pin.change.ChangeVerifyPinFragment;

public final class FragmentInjectorTwo implements FragmentNavigator {
    public final RootComponent component;
    /**
     * Holds the object built in the constructor; navigate reads its instance field and casts it
     * back to the type chosen for the same index.
     */
    public final ProviderWrapper provider;
    /**
     * Fixed at construction and read by both switches, so it decides both what is built and which
     * fragment type navigate accepts.
     */
    public final int index;

    public FragmentInjectorTwo(RootComponent component, int index) {
        this.index = index;
        // Every branch assigns component and provider itself, since both are final and Java
        // requires exactly one assignment on every path.
        switch (index) {
            case 1: {
                this.component = component;
                // The LazyViewModel gets six component sources plus the number 0. The WalletHolder
                // wrapping it is what SelectWalletFragment later receives as analytics.
                final ProviderWrapper wrapper = new ProviderWrapper(24, new WalletHolder(new LazyViewModel(component.connectivitySource, component.currencyFactory, component.clientFactory, component.balanceStateSource, component.providerFactory, component.serviceRegistry, 0)));
                this.provider = wrapper;
                break;
            }
            case 2: {
                this.component = component;
                // LoginModuleState takes twelve positional arguments, so their order must match
                // its constructor. Two of them, the LocaleFactory and the FlowProvider, are
                // created here around component fields rather than passed as they are.
                final ProviderWrapper wrapper = new ProviderWrapper(24, new LoginModuleRegistry(new LoginModuleState(new LocaleFactory(component.pairFactory, 0), component.indexedProvider, new FlowProvider(component.flowProvider), component.optionsFactory, component.coordinator, component.biometricSourceProvider, component.bankProvider, component.lazyDependency, component.auxiliaryRegistry, component.shareSource, component.providerFactory, component.serviceRegistry)));
                this.provider = wrapper;
                break;
            }
            case 3: {
                this.component = component;
                // PinCreateModule wraps a LoginModule built only from the provider factory and the
                // service registry.
                final ProviderWrapper wrapper = new ProviderWrapper(24, new PinCreateModule(new LoginModule(component.providerFactory, component.serviceRegistry)));
                this.provider = wrapper;
                break;
            }
            case 4: {
                this.component = component;
                // InviteModule receives seven component sources. SelriRoSuccessFragment later gets
                // the wrapping SendSuccessViewModelFactory as apiHolder.
                final ProviderWrapper wrapper = new ProviderWrapper(24, new SendSuccessViewModelFactory(new InviteModule(component.dataBundleProvider, component.notificationSource, component.inviteSource, component.resourceProvider, component.connectivitySource, component.providerFactory, component.serviceRegistry)));
                this.provider = wrapper;
                break;
            }
            case 5: {
                this.component = component;
                // useCaseSource and providerFactory are read into locals because the graph below
                // uses them repeatedly. useCaseSource feeds five UseCaseProvider objects, one
                // PairFactory and the inner ProviderFactory, and providerFactory is passed three
                // times.
                UseCaseSource useCaseSource = component.useCaseSource;
                ProviderFactory providerFactory = component.providerFactory;
                // The upload part is a two-level PairFactory tree. The outer pair (26) joins a
                // pair of the primary and secondary upload factories (24) with a pair of the
                // uiBinding upload factory and useCaseSource (25). A separate new UseCaseSource is
                // also built here from UseCaseProvider 1, a ProviderFactory over the phone source
                // and trade registry, and providerFactory; it is passed into ChatDependencies
                // alongside the component's own useCaseSource.
                final ProviderWrapper wrapper = new ProviderWrapper(24, new ChatDependenciesHolder(new ChatDependencies(new UseCaseProvider(useCaseSource, 4), new UseCaseProvider(useCaseSource, 2), new UseCaseProvider(useCaseSource, 3), new UseCaseProvider(useCaseSource, 5), new OptionsFactory(component.optionsSource, 3), new PairFactory(new PairFactory(new UploadServiceFactory(component.primaryUploadPair, 0), new UploadServiceFactory(component.secondaryUploadPair, 1), 24), new PairFactory(new UploadServiceFactory(component.uiBinding, 2), useCaseSource, 25), 26), component.shareSource, component.uiBinding, component.primaryUploadPair, component.authSource, component.valueHolder, component.tradeResources, new UseCaseSource(new UseCaseProvider(useCaseSource, 1), new ProviderFactory(useCaseSource, component.phoneSource, component.tradeRegistry, providerFactory, 15), providerFactory, 12), component.chatResources, providerFactory, component.serviceRegistry)));
                this.provider = wrapper;
                break;
            }
            case 6: {
                this.component = component;
                // Both AccountFactory objects wrap component.phoneVerification and differ only in
                // their number, 1 and 2.
                final ProviderWrapper wrapper = new ProviderWrapper(24, new VerifyPasswordResetViewModelFactory(new ResetPasswordDependencies(new AccountFactory(component.phoneVerification, 1), new AccountFactory(component.phoneVerification, 2), component.lazyDependency, component.providerFactory)));
                this.provider = wrapper;
                break;
            }
            default: {
                this.component = component;
                // Index 0 and every index outside 1 to 6 build the change-PIN factory here. Its
                // dependencies come from appComponent.sessionStoreProvider rather than from a
                // RootComponent field.
                final ProviderWrapper wrapper = new ProviderWrapper(24, new ChangeVerifyPinViewModelFactory(new ChangeVerifyPinViewModelFactory.Dependencies(component.appComponent.sessionStoreProvider, component.providerFactory)));
                this.provider = wrapper;
                break;
            }
        }
    }

    @Override
    public final void navigate(Fragment input) {
        switch (index) {
            case 0: {
                ChangeVerifyPinFragment nav = (ChangeVerifyPinFragment) input;
                nav.androidInjector = component.createFragmentFactories();
                // appComponent is read into a local once because this branch takes both the nav
                // host and the SessionHolder from it.
                AppComponent appComponent = component.appComponent;
                ActivityNavHost navHost = appComponent.activityNavHost();
                Preconditions.checkNotNullFromProvides(navHost);
                nav.navHost = navHost;
                SessionHolder sessionHolder = appComponent.sessionHolder();
                Preconditions.checkNotNullFromProvides(sessionHolder);
                // The SessionHolder is the screen's tracker; the provider's object is its view model factory.
                nav.analyticsTracker = sessionHolder;
                nav.viewModelFactory = (ChangeVerifyPinViewModelFactory) provider.instance;
                break;
            }
            case 1: {
                SelectWalletFragment nav = (SelectWalletFragment) input;
                // This branch alone assigns the nav host before the injector. Each value is read
                // from its own source, so the order does not feed one into the other. The dialog
                // keeps them as router and androidInjector.
                ActivityNavHost navHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromProvides(navHost);
                nav.router = navHost;
                nav.androidInjector = component.createFragmentFactories();
                // navigator comes from component.createRepository() at each injection, not from
                // the object wrapped in the constructor; that object becomes analytics instead.
                nav.navigator = component.createRepository();
                nav.analytics = (WalletHolder) provider.instance;
                break;
            }
            case 2: {
                Login2FAFragment nav = (Login2FAFragment) input;
                nav.androidInjector = component.createFragmentFactories();
                ActivityNavHost navHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromProvides(navHost);
                nav.navHost = navHost;
                // stateAdapter comes from the static RootComponent.createSessionHandler, called
                // with this injector's component; the default branch fills geetestHelper the same
                // way.
                nav.stateAdapter = RootComponent.createSessionHandler(component);
                nav.viewModelFactory = (LoginModuleRegistry) provider.instance;
                break;
            }
            case 3: {
                PinCreateFragment nav = (PinCreateFragment) input;
                nav.androidInjector = component.createFragmentFactories();
                ActivityNavHost navHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromProvides(navHost);
                nav.navHost = navHost;
                nav.navigator = (PinCreateModule) provider.instance;
                break;
            }
            case 4: {
                SelriRoSuccessFragment nav = (SelriRoSuccessFragment) input;
                nav.androidInjector = component.createFragmentFactories();
                AppComponent appComponent = component.appComponent;
                ActivityNavHost navHost = appComponent.activityNavHost();
                Preconditions.checkNotNullFromProvides(navHost);
                nav.navHost = navHost;
                nav.apiHolder = (SendSuccessViewModelFactory) provider.instance;
                // The context is derived from the application held by appComponent, and a new
                // ResourceHolder with the number 0 is built around it on every call to navigate.
                Context context = ContextHelper.provideContext(appComponent.application);
                nav.resourceHolder = new ResourceHolder(context, 0);
                break;
            }
            case 5: {
                TradeFragment nav = (TradeFragment) input;
                nav.androidInjector = component.createFragmentFactories();
                AppComponent appComponent = component.appComponent;
                ActivityNavHost navHost = appComponent.activityNavHost();
                Preconditions.checkNotNullFromProvides(navHost);
                nav.navHost = navHost;
                // tradeViewModelFactory is set before attachmentHandler. The SessionHolder is
                // checked with Preconditions.checkNotNullFromProvides before assignment, as navHost is.
                nav.tradeViewModelFactory = (ChatDependenciesHolder) provider.instance;
                SessionHolder sessionHolder = appComponent.sessionHolder();
                Preconditions.checkNotNullFromProvides(sessionHolder);
                nav.attachmentHandler = sessionHolder;
                break;
            }
            default: {
                // Serves index 6, whose constructor branch built a
                // VerifyPasswordResetViewModelFactory. Valid indices are 0 to 6: for an index
                // above 6 the constructor builds a ChangeVerifyPinViewModelFactory, so the cast on
                // provider.instance below throws ClassCastException.
                VerifyPasswordResetFragment nav = (VerifyPasswordResetFragment) input;
                nav.androidInjector = component.createFragmentFactories();
                ActivityNavHost navHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromProvides(navHost);
                nav.navHost = navHost;
                nav.geetestHelper = RootComponent.createSessionHandler(component);
                nav.viewModelFactory = (VerifyPasswordResetViewModelFactory) provider.instance;
                break;
            }
        }
    }
}
