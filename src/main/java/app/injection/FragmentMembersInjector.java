/*
 * Injects dependencies into seven screens: CountryPickerFragment, IssuingCountriesFragment,
 * OtherFiltersPickerFragment, ReleaseCrypto2FaFragment, SignInFragment,
 * UnusedGiftCardPickerFragment and VideoVerificationErrorFragment. The constructor builds one
 * provider wrapper per instance from RootComponent members, choosing the holder type by variant.
 * navigate then casts the fragment to the screen for the same variant, sets its navigation host
 * and injector from the component, and stores the wrapper's value under the type the constructor
 * built. Variant 0 uses the constructor default branch and variant 6 the navigate default branch,
 * so values 0 to 6 each give a matching pair.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import app.adapters.ConfigHolder;
import app.data.PhoneComponent;
import app.errors.LocaleFactory;
import flow.FlowProvider;
import app.flow6.CountryPickerFragment;
import app.flow6.PhoneStateHolder;
import app.fragment2.FragmentNavigator;
import app.giftcards.picker.GiftCardPickerFactory;
import app.giftcards.picker.UnusedGiftCardPickerFragment;
import app.login.LoginModuleState;
import app.login2.TokenHolder;
import app.solronix.releasecrypto2fa.InviteModule;
import app.solronix.releasecrypto2fa.ReleaseCrypto2FaProvider;
import app.verification.video.VideoUploadState;
import app.verification.video.VideoVerificationStateHolder;
import com.velravik.features.signin.SignInFragment;
import com.velravik.features.solronix.twofa.ReleaseCrypto2FaFragment;
import com.velravik.wallet.feature.newverification.country.IssuingCountriesFragment;
import com.velravik.wallet.feature.newverification.video.error.VideoVerificationErrorFragment;
import core.AppComponent;
import app.modules.LoginModule;
import providers.ProviderWrapper;
import lightning.sendout.ViewModelFactory;
import identity.document.DocumentWrapper;
import marketplace.filters.OtherFiltersPickerFragment;
import marketplace.filters.StoreHolder;
import app.modules.ModuleFactory;
import navigation.ActivityNavHost;
import settings.AppSettings;
import dagger.internal.Preconditions;
import wrap.UseCaseProvider;

public final class FragmentMembersInjector implements FragmentNavigator {
    /**
     * Kept so navigate can fetch the nav host, injector factories and, for sign-in, app settings
     * and an auth handler at injection time.
     */
    public final RootComponent component;
    /**
     * The only dependency built per instance. For example, variant 4 builds a TokenHolder here,
     * and navigate case 4 wraps it in a ViewModelFactory with 1 for SignInFragment.
     */
    public final ProviderWrapper provider;
    public final int variant;

    /**
     * Both finals must be set in every branch before its return. Variant 0 and any value above 6
     * or below 0 fall to default and build the PhoneStateHolder that navigate case 0 expects.
     */
    public FragmentMembersInjector(RootComponent rootComponent, int i) {
        this.variant = i;
        switch (i) {
            case 1:
                this.component = rootComponent;
                // Read by navigate case 1, which casts the value to ConfigHolder for
                // IssuingCountriesFragment.
                this.provider = new ProviderWrapper(24, new ConfigHolder(
                    new ModuleFactory(new DocumentWrapper(rootComponent.documentsProvider, 0),
                        rootComponent.apiProvider, rootComponent.providerFactory, 24)));
                return;
            case 2:
                this.component = rootComponent;
                // A new ProviderWrapper over the session provider is made for each instance and
                // goes into the StoreHolder used by navigate case 2.
                this.provider = new ProviderWrapper(24, new StoreHolder(
                    new ModuleFactory(2, rootComponent.serviceRegistry, rootComponent.providerFactory,
                        new ProviderWrapper(5, rootComponent.sessionProvider),
                        rootComponent.userProvider)));
                return;
            case 3:
                this.component = rootComponent;
                // A new UseCaseProvider over the debug provider is made here; the resulting
                // ReleaseCrypto2FaProvider is read by navigate case 3.
                this.provider = new ProviderWrapper(24, new ReleaseCrypto2FaProvider(
                    new InviteModule(rootComponent.activeTrades, rootComponent.bankProvider,
                        rootComponent.lazyDependency, new UseCaseProvider(rootComponent.debugProvider, 3),
                        rootComponent.tradesState, rootComponent.providerFactory,
                        rootComponent.serviceRegistry)));
                return;
            case 4:
                this.component = rootComponent;
                // The largest dependency set in this class: the wallet provider is wrapped in a
                // new FlowProvider and a new LocaleFactory is made over the pair factory, both per
                // instance.
                this.provider = new ProviderWrapper(24, new TokenHolder(
                    new LoginModuleState(new FlowProvider(rootComponent.walletProvider),
                        rootComponent.optionsFactory,
                        new LocaleFactory(rootComponent.pairFactory, 0),
                        rootComponent.indexedProvider, rootComponent.coordinator,
                        rootComponent.tradeProvider, rootComponent.lazyProvider,
                        rootComponent.accountSource, rootComponent.registry,
                        rootComponent.uiBinding, rootComponent.providerFactory,
                        rootComponent.serviceRegistry)));
                return;
            case 5:
                this.component = rootComponent;
                // GiftCardPickerFactory needs only the provider factory and service registry, and
                // navigate case 5 stores it unwrapped.
                this.provider = new ProviderWrapper(24, new GiftCardPickerFactory(
                    new LoginModule(rootComponent.providerFactory, rootComponent.serviceRegistry)));
                return;
            case 6:
                this.component = rootComponent;
                // Variant 6: VideoUploadState needs only the provider factory, and the navigate
                // default branch casts the value to VideoVerificationStateHolder.
                this.provider = new ProviderWrapper(24, new VideoVerificationStateHolder(
                    new VideoUploadState(rootComponent.providerFactory)));
                return;
            default:
                this.component = rootComponent;
                // PhoneComponent draws on the API provider, user provider, factory2 and the
                // registry pair; navigate case 0 hands the holder to CountryPickerFragment.
                this.provider = new ProviderWrapper(24, new PhoneStateHolder(new PhoneComponent(
                    rootComponent.apiProvider, rootComponent.userProvider, rootComponent.factory2,
                    rootComponent.providerFactory, rootComponent.serviceRegistry)));
                return;
        }
    }

    /**
     * Branches differ in the fragment field names (injector, androidInjector, factory) and in
     * whether the injector or the nav host is set first. That order decides which fields are
     * already assigned if checkNotNull throws.
     */
    @Override // app.fragment2.FragmentNavigator
    public final void navigate(Fragment fragment) {
        RootComponent rootComponent = this.component;
        switch (this.variant) {
            case 0: {
                CountryPickerFragment countryPickerFragment = (CountryPickerFragment) fragment;
                ActivityNavHost navHost =
                    rootComponent.appComponent.navHost();
                // The nav host goes through Preconditions before it is stored on the fragment. Every
                // branch below does the same.
                Preconditions.checkNotNull(navHost);
                countryPickerFragment.navHost = navHost;
                countryPickerFragment.injector = rootComponent.createFragmentFactories();
                countryPickerFragment.viewModelFactory =
                    (PhoneStateHolder) this.provider.value;
                return;
            }
            case 1: {
                IssuingCountriesFragment issuingCountriesFragment = (IssuingCountriesFragment) fragment;
                issuingCountriesFragment.injector = rootComponent.createFragmentFactories();
                ActivityNavHost navHost =
                    rootComponent.appComponent.navHost();
                Preconditions.checkNotNull(navHost);
                issuingCountriesFragment.navHost = navHost;
                issuingCountriesFragment.viewModelFactory =
                    (ConfigHolder) this.provider.value;
                return;
            }
            case 2: {
                OtherFiltersPickerFragment otherFiltersPickerFragment = (OtherFiltersPickerFragment) fragment;
                ActivityNavHost navHost =
                    rootComponent.appComponent.navHost();
                Preconditions.checkNotNull(navHost);
                otherFiltersPickerFragment.navHost = navHost;
                // Like case 0, the nav host is checked before the injector is assigned, so a null
                // nav host leaves this fragment with neither.
                otherFiltersPickerFragment.injector = rootComponent.createFragmentFactories();
                otherFiltersPickerFragment.viewModelFactory =
                    (StoreHolder) this.provider.value;
                return;
            }
            case 3: {
                ReleaseCrypto2FaFragment releaseCrypto2FaFragment = (ReleaseCrypto2FaFragment) fragment;
                // ReleaseCrypto2FaFragment, SignInFragment and UnusedGiftCardPickerFragment take
                // the injector through androidInjector rather than injector.
                releaseCrypto2FaFragment.androidInjector = rootComponent.createFragmentFactories();
                ActivityNavHost navHost =
                    rootComponent.appComponent.navHost();
                Preconditions.checkNotNull(navHost);
                releaseCrypto2FaFragment.navHost = navHost;
                releaseCrypto2FaFragment.viewModelFactory =
                    (ReleaseCrypto2FaProvider) this.provider.value;
                return;
            }
            case 4: {
                SignInFragment signInFragment = (SignInFragment) fragment;
                signInFragment.androidInjector = rootComponent.createFragmentFactories();
                // appComponent is read into a local because this branch asks it twice, once for
                // the nav host and once for app settings.
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNull(navHost);
                signInFragment.navHost = navHost;
                // A new auth handler is requested from the component on each navigate call and
                // stored as the fragment's captcha controller.
                signInFragment.captchaController = RootComponent.createAuthHandler(rootComponent);
                signInFragment.viewModelFactory =
                    new ViewModelFactory(1, (TokenHolder) this.provider.value);
                // App settings are checked last, so a null here throws after the nav host, captcha
                // controller and view-model factory are already assigned.
                AppSettings appSettings = appComponent.appSettings();
                Preconditions.checkNotNull(appSettings);
                signInFragment.appSettings = appSettings;
                return;
            }
            case 5: {
                UnusedGiftCardPickerFragment giftCardPickerFragment = (UnusedGiftCardPickerFragment) fragment;
                ActivityNavHost navHost =
                    rootComponent.appComponent.navHost();
                Preconditions.checkNotNull(navHost);
                giftCardPickerFragment.navHost = navHost;
                giftCardPickerFragment.androidInjector = rootComponent.createFragmentFactories();
                // This fragment's field is named factory and receives the holder unwrapped.
                giftCardPickerFragment.factory =
                    (GiftCardPickerFactory) this.provider.value;
                return;
            }
            default: {
                VideoVerificationErrorFragment videoVerificationErrorFragment = (VideoVerificationErrorFragment) fragment;
                videoVerificationErrorFragment.injector = rootComponent.createFragmentFactories();
                ActivityNavHost navHost =
                    rootComponent.appComponent.navHost();
                Preconditions.checkNotNull(navHost);
                videoVerificationErrorFragment.navHost = navHost;
                // Reached by any variant other than 0 to 5, and expects the
                // VideoVerificationStateHolder that constructor case 6 builds.
                videoVerificationErrorFragment.viewModelFactory =
                    (VideoVerificationStateHolder) this.provider.value;
                return;
            }
        }
    }
}
