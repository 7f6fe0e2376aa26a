/*
 * Injects the dependencies of six sign-up, password and transaction screens into their fragments.
 * From the variant, the constructor builds two provider wrappers out of RootComponent members: one
 * for the screen's own view-model factory and one for a second factory. That second factory is a
 * SignUpViewModelFactory in five variants and a transaction filter factory in the transactions
 * variant. navigate then casts the fragment to the screen type for the same variant, fills its
 * injector and navigation host from the component, and hands over the values held by the two
 * wrappers.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import api.ApiProvider;
import app.errors.LocaleFactory;
import app.factory.ProviderFactory;
import flow.FlowProvider;
import app.fragment2.FragmentNavigator;
import app.solronix.releasecrypto2fa.InviteModule;
import bundle.DependencyBundle;
import com.velravik.features.createaccount.input.email.EmailInputFragment;
import com.velravik.features.createaccount.input.phone.PhoneInputFragment;
import com.velravik.features.createaccount.password.CreatePasswordFragment;
import com.velravik.features.createaccount.verification.email.SignUpEmailVerificationFragment;
import com.velravik.features.createaccount.verification.phone.PhoneVerificationFragment;
import com.velravik.features.wallet.transactions.list.TransactionsFragment;
import createpassword.CreatePasswordViewModelFactory;
import providers.ProviderWrapper;
import registry.ServiceRegistry;
import emailinput.EmailInputViewModelFactory;
import emailverification.EmailVerificationViewModelFactory;
import lightning.sendout.ViewModelFactory;
import app.analytics.providers.TrackerProvider;
import app.modules.ModuleFactory;
import navigation.ActivityNavHost;
import phoneinput.PhoneInputViewModelFactory;
import phoneverification.PhoneVerificationViewModelFactory;
import signup.SignUpViewModelFactory;
import signupdata.SignUpDataSource;
import signupverification.VerificationModule;
import transactionfilter.TransactionFilterViewModelFactory;
import app.filter.PushMessageHolder;
import dagger.internal.Preconditions;

/**
 * Matching variants run 0 to 5. The constructor uses its default branch for 0 and case 5 for
 * transactions, while navigate uses case 0 for the password screen and its default for
 * transactions, so each value must name the same screen in both switches.
 */
public final class FragmentInjectorProvider implements FragmentNavigator {
    /**
     * Kept for navigate, which reads the injector factories and the navigation host from it on
     * every call rather than at construction.
     */
    public final RootComponent component;
    /**
     * Holds the screen's own view-model factory; navigate reads its value and casts it to the type
     * built by the matching constructor branch.
     */
    public final ProviderWrapper provider;
    /**
     * Second wrapper: in variants 0 to 4 it comes from SignUpViewModelFactory.create, and in
     * variant 5 it wraps a TransactionFilterViewModelFactory instead.
     */
    public final ProviderWrapper singletonProvider;
    /**
     * Read by navigate to choose the branch, so it must be the value the constructor switched on;
     * it is assigned before the switch for that reason.
     */
    public final int variant;

    /**
     * component, provider and singletonProvider are final, so each branch must assign all three
     * before its return; a new case that skips one will not compile.
     */
    public FragmentInjectorProvider(RootComponent rootComponent, int i) {
        this.variant = i;
        switch (i) {
            case 1: {
                this.component = rootComponent;
                // Component members used by both builders are read once into locals and passed to
                // both, so both wrappers receive the same references.
                ProviderFactory providerFactory = rootComponent.providerFactory;
                ServiceRegistry serviceRegistry = rootComponent.serviceRegistry;
                // navigate case 1 later wraps this factory's held value in a ViewModelFactory with
                // 3 before giving it to EmailInputFragment.
                this.provider = new ProviderWrapper(24, new EmailInputViewModelFactory(
                    new ModuleFactory(10, serviceRegistry, providerFactory,
                        rootComponent.lazyProvider, rootComponent.uiBinding)));
                // The sign-up factory is created from the same six component members in cases 1 to
                // 4 and the default branch, so a change to its arguments has to be repeated in all
                // five places.
                this.singletonProvider = SignUpViewModelFactory.create(new InviteModule(
                    rootComponent.signUpApiProvider, rootComponent.signUpPairFactory,
                    rootComponent.coordinator, rootComponent.indexedProvider,
                    providerFactory, serviceRegistry));
                return;
            }
            case 2: {
                this.component = rootComponent;
                ApiProvider signUpApiProvider = rootComponent.signUpApiProvider;
                ProviderFactory providerFactory = rootComponent.providerFactory;
                ServiceRegistry serviceRegistry = rootComponent.serviceRegistry;
                // The phone-input factory also needs the sign-up data source, account source, user
                // provider and factory2; navigate case 2 wraps its value in a ViewModelFactory
                // with 4.
                this.provider = new ProviderWrapper(24, new PhoneInputViewModelFactory(
                    new InviteModule(signUpApiProvider, rootComponent.signUpDataSource,
                        rootComponent.accountSource, rootComponent.signUpUserProvider,
                        rootComponent.factory2, providerFactory, serviceRegistry)));
                this.singletonProvider = SignUpViewModelFactory.create(new InviteModule(
                    signUpApiProvider, rootComponent.signUpPairFactory,
                    rootComponent.coordinator, rootComponent.indexedProvider,
                    providerFactory, serviceRegistry));
                return;
            }
            case 3: {
                this.component = rootComponent;
                TrackerProvider indexedProvider = rootComponent.indexedProvider;
                ProviderFactory providerFactory = rootComponent.providerFactory;
                ServiceRegistry serviceRegistry = rootComponent.serviceRegistry;
                // A new SignUpDataSource over the phone account source is made for each instance
                // and passed alongside the component's own signUpDataSource into the
                // VerificationModule.
                this.provider = new ProviderWrapper(24, new PhoneVerificationViewModelFactory(
                    new VerificationModule(rootComponent.signUpDataSource,
                        new SignUpDataSource(rootComponent.phoneAccountSource, 1),
                        rootComponent.tradesState, indexedProvider, providerFactory,
                        serviceRegistry, 28)));
                this.singletonProvider = SignUpViewModelFactory.create(new InviteModule(
                    rootComponent.signUpApiProvider, rootComponent.signUpPairFactory,
                    rootComponent.coordinator, indexedProvider, providerFactory, serviceRegistry));
                return;
            }
            case 4: {
                this.component = rootComponent;
                ProviderWrapper walletProvider = rootComponent.walletProvider;
                TrackerProvider indexedProvider = rootComponent.indexedProvider;
                ProviderFactory providerFactory = rootComponent.providerFactory;
                ServiceRegistry serviceRegistry = rootComponent.serviceRegistry;
                // walletProvider feeds two wrappers created here for each instance, a
                // ProviderWrapper with 3 and a FlowProvider. navigate case 4 stores the resulting
                // factory on the fragment unwrapped.
                this.provider = new ProviderWrapper(24, new EmailVerificationViewModelFactory(
                    new VerificationModule(new ProviderWrapper(3, walletProvider),
                        new FlowProvider(walletProvider), indexedProvider,
                        rootComponent.tradesState, providerFactory, serviceRegistry, 25)));
                this.singletonProvider = SignUpViewModelFactory.create(new InviteModule(
                    rootComponent.signUpApiProvider, rootComponent.signUpPairFactory,
                    rootComponent.coordinator, indexedProvider, providerFactory, serviceRegistry));
                return;
            }
            case 5: {
                this.component = rootComponent;
                ComponentProvider transactionsProvider = rootComponent.transactionsProvider;
                ProviderFactory providerFactory = rootComponent.providerFactory;
                ServiceRegistry serviceRegistry = rootComponent.serviceRegistry;
                // Transactions variant: both wrappers share the transactionsProvider local, and
                // singletonProvider holds a filter factory rather than a sign-up factory, which is
                // the type the navigate default branch casts it to.
                this.provider = new ProviderWrapper(24, new PushMessageHolder(
                    new FactoryProviders(rootComponent.transactionSource,
                        new ServiceRegistry(11), transactionsProvider, providerFactory,
                        serviceRegistry)));
                this.singletonProvider = new ProviderWrapper(24, new TransactionFilterViewModelFactory(
                    new InviteModule(rootComponent.historyRepository,
                        rootComponent.pendingHistoryRepository,
                        new ProviderWrapper(28, rootComponent.tradesState),
                        rootComponent.transactionIndexedProvider, transactionsProvider,
                        providerFactory, serviceRegistry)));
                return;
            }
            default: {
                this.component = rootComponent;
                // The default branch serves variant 0, the password screen, and makes a new
                // LocaleFactory over the component's pair factory for each instance.
                LocaleFactory localeFactory = new LocaleFactory(rootComponent.pairFactory, 2);
                TrackerProvider indexedProvider = rootComponent.indexedProvider;
                ApiProvider signUpApiProvider = rootComponent.signUpApiProvider;
                ProviderFactory providerFactory = rootComponent.providerFactory;
                // The bundle is filled field by field, so any of its fields not set here keep
                // whatever value DependencyBundle's own initialization gives them when
                // CreatePasswordViewModelFactory receives it.
                DependencyBundle bundle = new DependencyBundle();
                bundle.indexedProvider = indexedProvider;
                bundle.localeFactory = localeFactory;
                bundle.optionsFactory = rootComponent.optionsFactory;
                bundle.coordinator = rootComponent.coordinator;
                bundle.lazyDependency = rootComponent.passwordLazyDependency;
                bundle.apiProvider = signUpApiProvider;
                bundle.providerFactory = providerFactory;
                this.provider = new ProviderWrapper(24, new CreatePasswordViewModelFactory(bundle));
                this.singletonProvider = SignUpViewModelFactory.create(new InviteModule(
                    signUpApiProvider, rootComponent.signUpPairFactory,
                    rootComponent.coordinator, indexedProvider, providerFactory,
                    rootComponent.serviceRegistry));
                return;
            }
        }
    }

    /**
     * Each branch keeps the same order: cast, set injector, fetch the nav host, check it, then
     * assign factories. Because the injector is set first, a null nav host makes checkNotNull
     * throw NullPointerException after the fragment already holds an injector but before any
     * factory is set.
     */
    @Override // app.fragment2.FragmentNavigator
    public final void navigate(Fragment fragment) {
        RootComponent rootComponent = this.component;
        switch (this.variant) {
            case 0: {
                CreatePasswordFragment createPasswordFragment = (CreatePasswordFragment) fragment;
                // createFragmentFactories is called anew on every navigate call, not once in the
                // constructor.
                createPasswordFragment.injector = rootComponent.createFragmentFactories();
                ActivityNavHost navHost =
                    rootComponent.appComponent.navHost();
                Preconditions.checkNotNull(navHost);
                createPasswordFragment.navHost = navHost;
                // The auth handler comes from a static RootComponent method that takes the
                // component. In this document only the password screen and
                // FragmentMembersInjector's sign-in screen receive one.
                createPasswordFragment.geetestHolder = RootComponent.createAuthHandler(rootComponent);
                // Cases 0, 3 and 4 store the held value directly, while cases 1 and 2 wrap it in a
                // ViewModelFactory first, so the fragment field types differ between screens.
                createPasswordFragment.viewModelFactory =
                    (CreatePasswordViewModelFactory) this.provider.value;
                // Every sign-up screen receives the sign-up factory wrapped in a ViewModelFactory
                // with 2; only the transactions branch has no such field.
                createPasswordFragment.signUpViewModelFactory =
                    new ViewModelFactory(2, (SignUpViewModelFactory) this.singletonProvider.value);
                return;
            }
            case 1: {
                EmailInputFragment emailInputFragment = (EmailInputFragment) fragment;
                // Same sequence as case 0 but without an auth handler, so EmailInputFragment gets
                // only the injector, nav host and two factories.
                emailInputFragment.injector = rootComponent.createFragmentFactories();
                ActivityNavHost navHost =
                    rootComponent.appComponent.navHost();
                Preconditions.checkNotNull(navHost);
                emailInputFragment.navHost = navHost;
                emailInputFragment.viewModelFactory =
                    new ViewModelFactory(3, (EmailInputViewModelFactory) this.provider.value);
                emailInputFragment.signUpViewModelFactory =
                    new ViewModelFactory(2, (SignUpViewModelFactory) this.singletonProvider.value);
                return;
            }
            case 2: {
                PhoneInputFragment phoneInputFragment = (PhoneInputFragment) fragment;
                phoneInputFragment.injector = rootComponent.createFragmentFactories();
                ActivityNavHost navHost =
                    rootComponent.appComponent.navHost();
                Preconditions.checkNotNull(navHost);
                phoneInputFragment.navHost = navHost;
                phoneInputFragment.viewModelFactory =
                    new ViewModelFactory(4, (PhoneInputViewModelFactory) this.provider.value);
                phoneInputFragment.signUpViewModelFactory =
                    new ViewModelFactory(2, (SignUpViewModelFactory) this.singletonProvider.value);
                return;
            }
            case 3: {
                PhoneVerificationFragment phoneVerificationFragment = (PhoneVerificationFragment) fragment;
                phoneVerificationFragment.injector = rootComponent.createFragmentFactories();
                ActivityNavHost navHost =
                    rootComponent.appComponent.navHost();
                Preconditions.checkNotNull(navHost);
                phoneVerificationFragment.navHost = navHost;
                // The phone verification factory built in constructor case 3 is stored as is, with
                // no ViewModelFactory around it.
                phoneVerificationFragment.viewModelFactory =
                    (PhoneVerificationViewModelFactory) this.provider.value;
                phoneVerificationFragment.signUpViewModelFactory =
                    new ViewModelFactory(2, (SignUpViewModelFactory) this.singletonProvider.value);
                return;
            }
            case 4: {
                SignUpEmailVerificationFragment signUpEmailVerificationFragment = (SignUpEmailVerificationFragment) fragment;
                signUpEmailVerificationFragment.injector = rootComponent.createFragmentFactories();
                ActivityNavHost navHost =
                    rootComponent.appComponent.navHost();
                Preconditions.checkNotNull(navHost);
                signUpEmailVerificationFragment.navHost = navHost;
                // SignUpEmailVerificationFragment pairs with constructor case 4, whose factory was
                // built from the wallet provider wrappers.
                signUpEmailVerificationFragment.viewModelFactory =
                    (EmailVerificationViewModelFactory) this.provider.value;
                signUpEmailVerificationFragment.signUpViewModelFactory =
                    new ViewModelFactory(2, (SignUpViewModelFactory) this.singletonProvider.value);
                return;
            }
            default: {
                // Any variant outside 0 to 4 lands here and must receive a TransactionsFragment.
                TransactionsFragment transactionsFragment = (TransactionsFragment) fragment;
                transactionsFragment.injector = rootComponent.createFragmentFactories();
                ActivityNavHost navHost =
                    rootComponent.appComponent.navHost();
                Preconditions.checkNotNull(navHost);
                transactionsFragment.navHost = navHost;
                rootComponent.createViewModelFactories();
                // Both values come from constructor case 5 and, unlike in the sign-up branches,
                // neither is wrapped in a ViewModelFactory before assignment.
                transactionsFragment.viewModelFactory =
                    (PushMessageHolder) this.provider.value;
                transactionsFragment.filterViewModelFactory =
                    (TransactionFilterViewModelFactory) this.singletonProvider.value;
                return;
            }
        }
    }
}
