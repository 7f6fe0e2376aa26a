/*
 * Injects dependencies into one of eight fragment types, chosen by an integer type code fixed at
 * construction. The constructor reads providers and factories from a RootComponent once and wraps
 * a type-specific holder in the ProviderWrapper stored in provider. navigate later casts the
 * incoming fragment to the matching class, fills its fields from the component and its app
 * component, and assigns the cast provider.body. Because provider is built once, every fragment
 * injected through one instance reads its body from the same wrapper, while the nav host and
 * fragment injector are requested again on each call.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import com.google.android.gms.internal.measurement.y1_2;
import com.velravik.features.createaccount.CreateAccountHostFragment;
import com.velravik.features.lightning.transaction.deposit.LightningDepositFragment;
import com.velravik.features.solronix.attachment.preview.TradeAttachmentPreviewFragment;
import com.velravik.features.wallet.details.WalletAssetDetailsFragment;
import com.velravik.wallet.feature.account.status.AccountStatusFragment;
import com.velravik.wallet.feature.username.UpdateUsernameFragment;
import com.velravik.wallet.feature.verification.password.reset.ResetPasswordFragment;


import app.account.AccountFactory;
import accountstatus.AccountStatusState;
import app.analytics.params.LightningInvoiceTracker;
import app.analytics2.AnalyticsEventHolder;
import core.AppComponent;
import app.createaccount.CreateAccountViewModelFactory;
import app.createaccount.viewmodel.CreateAccountViewModelProvider;
import app.data.TaggedHolder;
import app.di.ConfigProvider;
import registry.PairFactory;
import providers.ProviderWrapper;
import registry.ServiceRegistry;
import app.events.LazyViewModel;
import app.factory.ProviderFactory;
import app.fragment2.FragmentNavigator;
import app.lightning.deposit.ComponentHolder;
import app.kyc.actions.RepositoryCache;
import app.modules.ModuleFactory;
import navigation.ActivityNavHost;
import app.telterex.MarketplaceComponentHolder;
import app.telterex.PaymentMethodPickerFragment;
import app.receiver.ListenerGroup;
import app.resetpassword.ApiClientHolder;
import app.session2.SessionHolder;
import phone.verification.AccountSource;
import app.screenstate.CastleState;
import app.ui.state.StateBoxProvider;
import app.uploadfile.UploadServiceFactory;
import wrap.UseCaseProvider;
import app.username.UsernameResultHolder;
import lightning.sendout.ViewModelFactory;

/**
 * The constructor builds one provider per injector, and navigate hands out provider.body. Both
 * switches must agree on which body type goes with each injectorType. For example, the
 * constructor's default branch serves type 0, and navigate's case 0 casts to AccountStatusState;
 * the constructor's case 7 builds a RepositoryCache, and navigate's default casts to that.
 */
public final class ProvidingFragmentInjector implements FragmentNavigator {

    /**
     * @see #navigate(Fragment)
     */
    public final int injectorType;
    /**
     * Kept for navigate, which reads the app component and the factory methods from it on every
     * call; the constructor reads its provider fields only once.
     */
    public final RootComponent component;
    /**
     * Final and set once in the constructor; the runtime type of its body depends on injectorType
     * and is exactly what navigate casts to, so one cannot change without the other.
     */
    public final ProviderWrapper provider;

    /**
     * Each branch assigns component itself, which keeps the final field definitely assigned on
     * every path through the switch. Only injectorType values 0 through 7 line up with navigate: a
     * negative code or one above 7 reaches the default branch here and gets an AccountStatusState
     * body, but navigate's default branch casts to RepositoryCache, so such a code throws
     * ClassCastException there.
     */
    public ProvidingFragmentInjector(RootComponent component, int injectorType) {
        this.injectorType = injectorType;
        switch (injectorType) {
            case 1: {
                this.component = component;
                // Here the wrapper comes from CreateAccountViewModelFactory.create instead of a
                // direct ProviderWrapper constructor call, and navigate's case 1 casts the body
                // back to CreateAccountViewModelFactory.
                provider = CreateAccountViewModelFactory.create(new CreateAccountViewModelProvider(component.snackbarHostProvider,
                        component.pairFactory, component.themeWrapper, component.indexedProviderFactory,
                        component.providerFactory, component.serviceRegistry));
                break;
            }
            case 2: {
                this.component = component;
                ProviderFactory providerFactory = component.providerFactory;
                // The deposit holder is built from the component's shared provider factory, its
                // service registry and its token provider; navigate's case 2 reads the body as
                // ComponentHolder.
                provider = new ProviderWrapper(24, new ComponentHolder(new FactoryProviders(providerFactory, component.serviceRegistry, component.tokenProvider)));
                break;
            }
            case 3: {
                this.component = component;
                ProviderWrapper stateSource = component.stateSource;
                // Two StateBoxProvider instances over the same stateSource, built with the
                // arguments 0 and 1, go into the module factory beside the service registry and
                // provider factory.
                provider = new ProviderWrapper(24, new MarketplaceComponentHolder(new ModuleFactory(11, component.serviceRegistry, component.providerFactory, new StateBoxProvider(stateSource, 0), new StateBoxProvider(stateSource, 1))));
                break;
            }
            case 4: {
                this.component = component;
                // AccountFactory over resetPasswordSource, with argument 1, is the first input to
                // the module factory; navigate's case 4 stores the resulting body as
                // apiClientHolder.
                provider = new ProviderWrapper(24, new ApiClientHolder(new ModuleFactory(new AccountFactory(component.resetPasswordSource, 1), component.lazyProvider, component.providerFactory, 26)));
                break;
            }
            case 5: {
                this.component = component;
                provider = new ProviderWrapper(24, new AnalyticsEventHolder(new y1_2(new UseCaseProvider(component.debugProviderFactory, 0), component.providerFactory, component.serviceRegistry)));
                break;
            }
            case 6: {
                this.component = component;
                // UploadServiceFactory over uploadProvider, built with argument 4, is one of six
                // inputs to LazyViewModel; navigate's case 6 stores the body as
                // usernameResultHolder.
                provider = new ProviderWrapper(24, new UsernameResultHolder(new LazyViewModel(component.optionsFactory, new UploadServiceFactory(component.uploadProvider, 4), component.userProvider, component.sessionProviderFactory, component.providerFactory, 24)));
                break;
            }
            case 7: {
                this.component = component;
                // Nine component members are read into locals first. walletRepository and
                // tradesViewModel feed only the PairFactory, built with argument 4, while
                // balanceStateSource goes directly to CastleState as its sixth argument.
                ProviderWrapper tradeProvider = component.walletRepository;
                ConfigProvider configProvider = component.configProvider;
                AccountSource accountSource = component.accountSource;
                ProviderFactory firstProviderFactory = component.firstProviderFactory;
                ProviderFactory secondProviderFactory = component.secondProviderFactory;
                SwitchingProviderThree activeTrades = component.balanceStateSource;
                SwitchingProviderThree tradesViewModel = component.tradesViewModel;
                ProviderFactory providerFactory = component.providerFactory;
                ServiceRegistry serviceRegistry = component.serviceRegistry;
                PairFactory pairFactory = new PairFactory(tradeProvider, tradesViewModel, 4);
                provider = new ProviderWrapper(24, new RepositoryCache(new CastleState(pairFactory, configProvider, accountSource,
                        firstProviderFactory, secondProviderFactory, activeTrades,
                        providerFactory, serviceRegistry)));
                break;
            }
            default: {
                this.component = component;
                ProviderFactory providerFactory = component.providerFactory;
                AccountSource accountSource = component.accountSource;
                // The TaggedHolder is built with argument 16 around the provider factory and
                // account source; navigate's case 0 stores the resulting AccountStatusState as
                // viewModelFactory.
                provider = new ProviderWrapper(24, new AccountStatusState(new TaggedHolder(16, providerFactory, accountSource)));
            }
        }
    }

    /**
     * Casts the fragment to the class injectorType selects before writing any field, so a fragment
     * of another class throws ClassCastException and is left untouched. Every branch calls
     * createFragmentFactories again for the fragment injector, and every branch except case 1 also
     * requests the nav host from the app component on each call.
     */
    @Override
    public final void navigate(Fragment fragment) {
        final RootComponent c = component;
        switch (injectorType) {
            case 0: {
                AccountStatusFragment f = (AccountStatusFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                // Preconditions.checkNotNull throws NullPointerException if the app component
                // returns no nav host, so navHost is never set to null; each branch that sets
                // navHost repeats this guard.
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                a.dialogFactory();
                // The body is read from the wrapper built in the constructor, not created per
                // fragment.
                f.viewModelFactory = (AccountStatusState) provider.body;
                break;
            }
            case 1: {
                CreateAccountHostFragment f = (CreateAccountHostFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                // The only branch that wraps its body: a new ViewModelFactory with argument 2 is
                // built around the CreateAccountViewModelFactory on each call. It also sets no
                // navHost.
                f.viewModelFactory = new ViewModelFactory(2, (CreateAccountViewModelFactory) provider.body);
                break;
            }
            case 2: {
                LightningDepositFragment f = (LightningDepositFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                f.viewModelFactory = (ComponentHolder) provider.body;
                // A listener group is requested from the component on each injection and goes into
                // the LightningInvoiceTracker stored as depositFormatter.
                ListenerGroup listenerGroup = c.createListenerGroup();
                f.depositFormatter = new LightningInvoiceTracker(listenerGroup);
                break;
            }
            case 3: {
                PaymentMethodPickerFragment f = (PaymentMethodPickerFragment) fragment;
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                // This branch sets navHost before androidInjector, and stores its body in router3
                // rather than in a view model field.
                f.navHost = activityNavHost;
                f.androidInjector = c.createFragmentFactories();
                f.router3 = (MarketplaceComponentHolder) provider.body;
                break;
            }
            case 4: {
                ResetPasswordFragment f = (ResetPasswordFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                // The captcha helper comes from a static RootComponent method that is passed this
                // component, not from the app component.
                f.captchaHelper = RootComponent.createSessionHandler(c);
                f.apiClientHolder = (ApiClientHolder) provider.body;
                break;
            }
            case 5: {
                TradeAttachmentPreviewFragment f = (TradeAttachmentPreviewFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                f.viewModelFactory = (AnalyticsEventHolder) provider.body;
                break;
            }
            case 6: {
                UpdateUsernameFragment f = (UpdateUsernameFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                f.usernameResultHolder = (UsernameResultHolder) provider.body;
                break;
            }
            // Serves injectorType 7 and every other value above 6. The cast needs a
            // RepositoryCache body, which only the constructor's case 7 builds.
            default: {
                WalletAssetDetailsFragment f = (WalletAssetDetailsFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                // The only branch that also takes a session holder from the app component,
                // null-checked like the nav host before it is stored in resultHolder.
                SessionHolder sessionHolder = a.sessionHolder();
                Preconditions.checkNotNull(sessionHolder);
                f.resultHolder = sessionHolder;
                f.navigator = (RepositoryCache) provider.body;
            }
        }
    }
}
