package app.injection;

import java.util.HashMap;
import java.util.Map;

import app.analytics.params.ScreenViewTracker;
import app.analytics3.AppsFlyerTracker;
import app.analytics3.FirebaseTracker;
import app.analytics3.MobileMetricsTracker;
import app.fragment2.FragmentNavigatorFactory;
import app.fragment2.Scope2;
import app.metrics.AppContext;
import app.receiver.ListenerGroup;
import app.ui3.AppModuleHelper;
import app.utils.AppHelpers;
import args.ArgsFactory;
import config.ConfigModule;
import core.AppComponent;
import dagger.internal.Provider;
import io.sentry.hints.i_2;
import logging.AppLogger;
import perf.logging.ComponentRegistry;
import retrofit2.Retrofit;
import services.ServiceModule;

/**
 * The component that the screens are injected from. It keeps the modules it was built with and the
 * application's AppComponent, and binds each fragment class to the factory of its injector.
 */
public final class RootComponent {
    public final RootComponent self = this;
    public final ComponentRegistry registry;
    public final ConfigModule configModule;
    public final AppHelpers helpers;
    public final AppLogger logger;
    public final ComponentRegistry secondRegistry;
    public final ArgsFactory argsFactory;
    public final AppLogger secondLogger;
    public final AppLogger thirdLogger;
    public final ComponentRegistry thirdRegistry;
    public final ServiceModule serviceModule;
    public final ArgsFactory secondArgsFactory;
    public final i_2 hints;
    public final AppHelpers secondHelpers;
    public final AppModuleHelper moduleHelper;
    public final ComponentRegistry fourthRegistry;
    public final ServiceModule secondServiceModule;
    public final ConfigModule secondConfigModule;
    public final AppComponent appComponent;
    /** The injector factory of each fragment class that the screens are injected through. */
    public final Map<Class<?>, Provider<FragmentNavigatorFactory>> factories = new HashMap<>();

    public RootComponent(ComponentRegistry registry, ConfigModule configModule, AppHelpers helpers, AppLogger logger,
                         ComponentRegistry secondRegistry, ArgsFactory argsFactory, AppLogger secondLogger,
                         AppLogger thirdLogger, ComponentRegistry thirdRegistry, ServiceModule serviceModule,
                         ArgsFactory secondArgsFactory, i_2 hints, AppHelpers secondHelpers,
                         AppModuleHelper moduleHelper, ComponentRegistry fourthRegistry,
                         ServiceModule secondServiceModule, ConfigModule secondConfigModule, AppComponent appComponent) {
        this.registry = registry;
        this.configModule = configModule;
        this.helpers = helpers;
        this.logger = logger;
        this.secondRegistry = secondRegistry;
        this.argsFactory = argsFactory;
        this.secondLogger = secondLogger;
        this.thirdLogger = thirdLogger;
        this.thirdRegistry = thirdRegistry;
        this.serviceModule = serviceModule;
        this.secondArgsFactory = secondArgsFactory;
        this.hints = hints;
        this.secondHelpers = secondHelpers;
        this.moduleHelper = moduleHelper;
        this.fourthRegistry = fourthRegistry;
        this.secondServiceModule = secondServiceModule;
        this.secondConfigModule = secondConfigModule;
        this.appComponent = appComponent;
        factories.put(amountfilter.AmountFilterDialogFragment.class, () -> new AccountFragmentFactory(this, 11));
        factories.put(app.bankaccount.picker.BankAccountPickerBottomSheet.class, () -> new AccountFragmentFactory(this, 13));
        factories.put(app.beneficiary2.BeneficiaryDetailsFragment.class, new SwitchingProviderOne(this, 18));
        factories.put(app.cards.TradesFragment.class, new SwitchingProviderOne(this, 16));
        factories.put(app.convert.HedgingErrorFragment.class, new SwitchingProviderOne(this, 5));
        factories.put(app.events.SelectWalletFragment.class, () -> new FragmentInjectorFactory(this, 13));
        factories.put(app.features.crypto.HomeFragment.class, () -> new FragmentInjectorFactory(this, 16));
        factories.put(app.filter.ui.TradesHostFragment.class, () -> new TradeVerificationFragmentFactory(this, 8));
        factories.put(app.flow5.MarketplaceFilterFragment.class, () -> new FragmentInjectorFactory(this, 12));
        factories.put(app.giftcards.picker.GiftCardPickerFragment.class, () -> new TradeVerificationFragmentFactory(this, 11));
        factories.put(app.kyc.dialog.KycLevelCheckInProgressDialog.class, new SwitchingProviderOne(this, 24));
        factories.put(app.kyc2.KycLevelCheckFragment.class, () -> new FragmentInjectorFactory(this, 23));
        factories.put(app.kyc3.KycRejectionDialog.class, new SwitchingProviderOne(this, 25));
        factories.put(app.offer.viewmodel.ActiveTradesFragment.class, new SwitchingProviderTwo(this, 9));
        factories.put(app.state4.WalletMenuBottomSheetFragment.class, () -> new VideoWalletFragmentFactory(this, 4));
        factories.put(app.verification.samples.SamplesLayoutFragment.class, () -> new TradeVerificationFragmentFactory(this, 23));
        factories.put(app.verification3.InfoDialog.class, () -> new FragmentInjectorFactory(this, 21));
        factories.put(com.velravik.featuremarketplace.addgiftcard.AddingGiftCardFragment.class, new SwitchingProviderTwo(this, 3));
        factories.put(com.velravik.featuremarketplace.addgiftcard.UploadCardImagesFragment.class, new SwitchingProviderTwo(this, 4));
        factories.put(com.velravik.featuremarketplace.profile.activetrades.ActiveTradesPagerFragment.class, new SwitchingProviderTwo(this, 8));
        factories.put(com.velravik.featuremarketplace.profile.feedback.UserFeedbackFragment.class, new SwitchingProviderTwo(this, 7));
        factories.put(com.velravik.features.convert.confirm.EvmeLiaFragment.class, () -> new AccountFragmentFactory(this, 25));
        factories.put(com.velravik.features.convert.convert.ConvertCryptoFragment.class, () -> new AccountFragmentFactory(this, 27));
        factories.put(com.velravik.features.convert.success.ConvertSuccessFragment.class, () -> new AccountFragmentFactory(this, 28));
        factories.put(com.velravik.features.createaccount.CreateAccountHostFragment.class, () -> new FragmentInjectorFactory(this, 0));
        factories.put(com.velravik.features.createaccount.input.email.EmailInputFragment.class, () -> new FragmentInjectorFactory(this, 6));
        factories.put(com.velravik.features.createaccount.password.CreatePasswordFragment.class, () -> new FragmentInjectorFactory(this, 2));
        factories.put(com.velravik.features.lightning.receive.LightningCreateInvoiceFragment.class, () -> new FragmentInjectorFactory(this, 28));
        factories.put(com.velravik.features.onboarding.entry.EntryFragment.class, () -> new FragmentInjectorFactory(this, 9));
        factories.put(com.velravik.features.solronix.cancel.TradeCancelFragment.class, () -> new TradeVerificationFragmentFactory(this, 1));
        factories.put(com.velravik.features.solronix.dispute.TradeDisputeFragment.class, () -> new TradeVerificationFragmentFactory(this, 2));
        factories.put(com.velravik.features.solronix.expiration.TradeExpirationFragment.class, () -> new TradeVerificationFragmentFactory(this, 3));
        factories.put(com.velravik.features.solronix.feedback.TradeFeedbackFragment.class, () -> new TradeVerificationFragmentFactory(this, 4));
        factories.put(com.velravik.features.solronix.onboarding.TradeOnboardingFragment.class, () -> new TradeVerificationFragmentFactory(this, 5));
        factories.put(com.velravik.features.solronix.success.TradeSuccessFragment.class, () -> new TradeVerificationFragmentFactory(this, 7));
        factories.put(com.velravik.features.verification.email.EmailVerificationFragment.class, () -> new FragmentInjectorFactory(this, 7));
        factories.put(com.velravik.featurewallet.hedging.HedgingHostFragment.class, new SwitchingProviderOne(this, 3));
        factories.put(com.velravik.wallet.feature.account.AccountFragment.class, new SwitchingProviderOne(this, 22));
        factories.put(com.velravik.wallet.feature.account.accountactivity.AccountActivityFragment.class, () -> new AccountFragmentFactory(this, 0));
        factories.put(com.velravik.wallet.feature.account.accountactivity.AccountActivityHostFragment.class, () -> new AccountFragmentFactory(this, 1));
        factories.put(com.velravik.wallet.feature.account.currency.ChangePreferredCurrencyFragment.class, () -> new AccountFragmentFactory(this, 22));
        factories.put(com.velravik.wallet.feature.account.email.UpdateEmailHostFragment.class, () -> new TradeVerificationFragmentFactory(this, 14));
        factories.put(com.velravik.wallet.feature.account.status.AccountStatusFragment.class, () -> new AccountFragmentFactory(this, 3));
        factories.put(com.velravik.wallet.feature.account.twofactor.Enter2FACodeFragment.class, () -> new FragmentInjectorFactory(this, 8));
        factories.put(com.velravik.wallet.feature.changepassword.ChangePasswordFragment.class, () -> new AccountFragmentFactory(this, 18));
        factories.put(com.velravik.wallet.feature.changepassword.ChangePasswordHostFragment.class, () -> new AccountFragmentFactory(this, 19));
        factories.put(com.velravik.wallet.feature.debugmenu.debugmenu.DebugMenuFragment.class, () -> new FragmentInjectorFactory(this, 3));
        factories.put(com.velravik.wallet.feature.debugmenu.debugsettings.DebugSettingsFragment.class, () -> new FragmentInjectorFactory(this, 4));
        factories.put(com.velravik.wallet.feature.debugmenu.flags.FeatureFlagsFragment.class, () -> new FragmentInjectorFactory(this, 15));
        factories.put(com.velravik.wallet.feature.newverification.addressdetails.AddressDetailsFragment.class, () -> new AccountFragmentFactory(this, 9));
        factories.put(com.velravik.wallet.feature.newverification.country.IssuingCountriesFragment.class, () -> new FragmentInjectorFactory(this, 22));
        factories.put(com.velravik.wallet.feature.newverification.hub.VerificationHubFragment.class, () -> new TradeVerificationFragmentFactory(this, 20));
        factories.put(com.velravik.wallet.feature.newverification.id.VerificationIdFragment.class, () -> new TradeVerificationFragmentFactory(this, 21));
        factories.put(com.velravik.wallet.feature.newverification.video.progress.VideoVerificationInProgressFragment.class, () -> new VideoWalletFragmentFactory(this, 2));
        factories.put(com.velravik.wallet.feature.username.UpdateUsernameFragment.class, new SwitchingProviderOne(this, 8));
        factories.put(com.velravik.wallet.feature.verification.password.create.CreateNewPasswordFragment.class, new SwitchingProviderOne(this, 13));
        factories.put(com.velravik.wallet.feature.verification.pin.change.ChangePinFragment.class, () -> new AccountFragmentFactory(this, 20));
        factories.put(com.velravik.wallet.feature.verification.pin.change.ChangeSetupPinFragment.class, () -> new AccountFragmentFactory(this, 24));
        factories.put(debuglogs.DebugLogsFragment.class, new SwitchingProviderTwo(this, 0));
        factories.put(hedging.convert.HedgingConvertFragment.class, new SwitchingProviderOne(this, 4));
        factories.put(hedgingsuccess.ConvertSuccessFragment.class, new SwitchingProviderOne(this, 6));
        factories.put(kyc.dialog.KycVerificationWarningDialog.class, new SwitchingProviderOne(this, 26));
        factories.put(kycstatus.KycStatusFragment.class, new SwitchingProviderTwo(this, 1));
        factories.put(languagesettings.ChangeLanguageDialog.class, () -> new AccountFragmentFactory(this, 15));
        factories.put(signupverification.VerificationCodeFragment.class, () -> new FragmentInjectorFactory(this, 11));
        factories.put(wallet.WalletFragment.class, () -> new FragmentInjectorFactory(this, 14));
    }

    /**
     * A fresh injector over the one shared map of factories.
     */
    public final Scope2 createFragmentFactories() {
        return new Scope2(factories);
    }

    /**
     * Each call builds its own group of the three trackers.
     */
    public final ListenerGroup createListenerGroup() {
        return new ListenerGroup(new FirebaseTracker(appComponent.application), new MobileMetricsTracker(new AppContext(appComponent.application)), new AppsFlyerTracker(appComponent.application));
    }

    public final Retrofit createRetrofit() {
        return appComponent.retrofit();
    }

    public final ScreenViewTracker createRepository() {
        return new ScreenViewTracker(createListenerGroup());
    }
}
