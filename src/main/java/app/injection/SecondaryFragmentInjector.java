/*
 * Writes the dependency fields of one component whose type is fixed by the case index given at
 * construction. Nineteen branches handle fragments, and index 5 handles a messaging service that
 * is passed through the same Fragment-typed parameter. navigate casts the argument and fills its
 * fields from the RootComponent and its AppComponent, usually android injector, null-checked
 * ActivityNavHost and a view-model factory. Indices 0, 3, 12 and 14 set only the injector. Index
 * 17 builds a verification chain of Retrofit service, repository, wrapper and launcher on each
 * call. Any index outside 0 to 18 reaches the web view branch.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import app.beneficiary2.BeneficiaryDetailsFragment;
import dagger.internal.Preconditions;
import core.AppComponent;
import app.fragment2.FragmentNavigator;
import hedging.convert.HedgingConvertFragment;
import app.providers.ContextHelper;
import app.kyc2.KycLevelCheckFragment;
import app.wallet2.LightningNetworkPickerSheet;
import navigation.ActivityNavHost;
import app.transactionconfirm.SendBitcoinTwoFaCodeFragment;
import app.session2.SessionHolder;
import app.offersearch.DisputeHolder;
import app.flow2.ResourceHolder;
import app.filter.ui.TradesHostFragment;
import app.ui.channel.SharedEventHolder;
import app.utils.AppHelpers;
import app.kyc.KycLauncher;
import app.repository.RemoteResultRepository;
import app.ui6.TypedWrapper;
import app.verification.VerificationApi;
import app.state4.WalletMenuBottomSheetFragment;

import com.velravik.coreapplication.webview.WebViewFragment;
import com.velravik.featuremarketplace.addgiftcard.UploadCardImagesFragment;
import com.velravik.featuremarketplace.offerview.OfferViewHostFragment;
import com.velravik.featuremarketplace.profile.PublicProfileFragment;
import com.velravik.featuremarketplace.profile.activetrades.ActiveTradesPagerFragment;
import com.velravik.features.convert.success.ConvertSuccessFragment;
import com.velravik.wallet.feature.account.accountactivity.AccountActivityHostFragment;
import com.velravik.wallet.feature.account.twofactor.Setup2FAHostFragment;
import com.velravik.wallet.feature.changepassword.ChangePasswordHostFragment;
import com.velravik.wallet.feature.messaging.FCMService;
import com.velravik.wallet.feature.newverification.id.VerificationIdFragment;
import com.velravik.wallet.feature.securityquestions.answers.SecurityQuestionsAnswersHostFragment;
import com.velravik.wallet.feature.verification.password.create.NewPasswordSuccessFragment;

public final class SecondaryFragmentInjector implements FragmentNavigator {

    /**
     * Chooses the branch in navigate; being final, it ties the instance to one target type for
     * good.
     */
    public final int caseIndex;
    /**
     * Supplies every injected value through its create methods and its appComponent.
     */
    public final RootComponent component;

    /**
     * No range check is made. For example, an index of 20 is accepted and later routes to the
     * WebViewFragment default branch.
     */
    public SecondaryFragmentInjector(RootComponent component, int i) {
        this.caseIndex = i;
        this.component = component;
    }



    /**
     * Casts the argument to the type bound to caseIndex and writes its fields in order. A wrong
     * type throws ClassCastException before any write. A null argument passes the cast and then
     * throws NullPointerException once a field is written. When a later null check throws, fields
     * set earlier in the same branch keep their values.
     */
    @Override
    public final void navigate(Fragment fragment) {
        switch (this.caseIndex) {
            // Indices 0, 3, 12 and 14 each set only androidInjector and make no AppComponent
            // calls, so none of them can fail on a provides null check.
            case 0:
                ((AccountActivityHostFragment) fragment).androidInjector = this.component.createFragmentFactories();
                return;
            // Index 1 fills analytics from createRepository rather than from
            // createViewModelFactories. The nav host check runs after androidInjector is written.
            case 1: {
                ActiveTradesPagerFragment activeTradesPagerFragment = (ActiveTradesPagerFragment) fragment;
                RootComponent rootComponent = this.component;
                activeTradesPagerFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                activeTradesPagerFragment.navHost = navHost;
                activeTradesPagerFragment.analytics = rootComponent.createRepository();
                rootComponent.createViewModelFactories();
                return;
            }
            // Index 2 follows the common pattern of android injector, checked nav host and
            // view-model factory. Indices 6, 9, 10, 13 and 16 use the same pattern.
            case 2: {
                BeneficiaryDetailsFragment beneficiaryDetailsFragment = (BeneficiaryDetailsFragment) fragment;
                RootComponent rootComponent = this.component;
                beneficiaryDetailsFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                beneficiaryDetailsFragment.navHost = navHost;
                beneficiaryDetailsFragment.viewModelFactory = rootComponent.createViewModelFactories();
                return;
            }
            case 3:
                ((ChangePasswordHostFragment) fragment).androidInjector = this.component.createFragmentFactories();
                return;
            // Index 4 pulls three values from the AppComponent. The session holder and the dispute
            // holder are each null-checked, so a null dispute holder throws with navHost and
            // analytics already set and feedbackManager unset.
            case 4: {
                ConvertSuccessFragment convertSuccessFragment = (ConvertSuccessFragment) fragment;
                RootComponent rootComponent = this.component;
                convertSuccessFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                convertSuccessFragment.navHost = navHost;
                SessionHolder sessionHolder = appComponent.sessionHolder();
                Preconditions.checkNotNullFromProvides(sessionHolder);
                convertSuccessFragment.analytics = sessionHolder;
                DisputeHolder disputeHolder = appComponent.disputeHolder();
                Preconditions.checkNotNullFromProvides(disputeHolder);
                convertSuccessFragment.navigator = disputeHolder;
                // A new ResourceHolder is built on every call from the application context that
                // ContextHelper derives, so two fragments never share this instance.
                convertSuccessFragment.feedbackManager = new ResourceHolder(ContextHelper.provideContext(appComponent.application), 0);
                return;
            }
            case 5: {
                // The service is injected through the same entry point as the fragments.
                FCMService fcmService = (FCMService) (Object) fragment;
                // The service receives no android injector and no nav host. Its three fields come
                // from createPreferenceStore, the AppComponent's session storage and its channel
                // holder provider.
                RootComponent rootComponent = this.component;
                fcmService.repository = rootComponent.createPreferenceStore();
                AppComponent appComponent = rootComponent.appComponent;
                fcmService.sessionStorage = appComponent.sessionStorage();
                // The provider result is cast and null-checked, whereas sessionStorage() above is
                // stored without a check.
                SharedEventHolder sharedEventHolder = (SharedEventHolder) appComponent.channelHolderProvider.get();
                Preconditions.checkNotNullFromProvides(sharedEventHolder);
                fcmService.kycStatusHandler = sharedEventHolder;
                return;
            }
            case 6: {
                HedgingConvertFragment hedgingConvertFragment = (HedgingConvertFragment) fragment;
                RootComponent rootComponent = this.component;
                hedgingConvertFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                hedgingConvertFragment.navHost = navHost;
                hedgingConvertFragment.viewModelFactory = rootComponent.createViewModelFactories();
                return;
            }
            // Index 7 checks the nav host before writing anything. The session holder, stored in
            // navigator, is read last, so a null there leaves the other three fields already
            // written.
            case 7: {
                KycLevelCheckFragment kycLevelCheckFragment = (KycLevelCheckFragment) fragment;
                RootComponent rootComponent = this.component;
                ActivityNavHost navHost = rootComponent.appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                kycLevelCheckFragment.navHost = navHost;
                kycLevelCheckFragment.androidInjector = rootComponent.createFragmentFactories();
                kycLevelCheckFragment.viewModelFactory = rootComponent.createViewModelFactories();
                SessionHolder sessionHolder = rootComponent.appComponent.sessionHolder();
                Preconditions.checkNotNullFromProvides(sessionHolder);
                kycLevelCheckFragment.navigator = sessionHolder;
                return;
            }
            // Index 8 sets two fields only, with the nav host checked before androidInjector, so a
            // null nav host leaves the sheet unchanged.
            case 8: {
                LightningNetworkPickerSheet lightningNetworkPickerSheet = (LightningNetworkPickerSheet) fragment;
                RootComponent rootComponent = this.component;
                ActivityNavHost navHost = rootComponent.appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                lightningNetworkPickerSheet.navHost = navHost;
                lightningNetworkPickerSheet.androidInjector = rootComponent.createFragmentFactories();
                return;
            }
            case 9: {
                NewPasswordSuccessFragment newPasswordSuccessFragment = (NewPasswordSuccessFragment) fragment;
                RootComponent rootComponent = this.component;
                newPasswordSuccessFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                newPasswordSuccessFragment.navHost = navHost;
                newPasswordSuccessFragment.viewModelFactory = rootComponent.createViewModelFactories();
                return;
            }
            case 10: {
                OfferViewHostFragment offerViewHostFragment = (OfferViewHostFragment) fragment;
                RootComponent rootComponent = this.component;
                offerViewHostFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                offerViewHostFragment.navHost = navHost;
                offerViewHostFragment.viewModelFactory = rootComponent.createViewModelFactories();
                return;
            }
            // Index 11 stores the createViewModelFactories result in adapter and the null-checked
            // session holder in toolbarAdapter. The session holder is read last, after the other
            // three writes.
            case 11: {
                PublicProfileFragment publicProfileFragment = (PublicProfileFragment) fragment;
                RootComponent rootComponent = this.component;
                publicProfileFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                publicProfileFragment.navHost = navHost;
                publicProfileFragment.adapter = rootComponent.createViewModelFactories();
                SessionHolder sessionHolder = appComponent.sessionHolder();
                Preconditions.checkNotNullFromProvides(sessionHolder);
                publicProfileFragment.toolbarAdapter = sessionHolder;
                return;
            }
            case 12:
                ((SecurityQuestionsAnswersHostFragment) fragment).androidInjector = this.component.createFragmentFactories();
                return;
            case 13: {
                SendBitcoinTwoFaCodeFragment sendBitcoinTwoFaCodeFragment = (SendBitcoinTwoFaCodeFragment) fragment;
                RootComponent rootComponent = this.component;
                sendBitcoinTwoFaCodeFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                sendBitcoinTwoFaCodeFragment.navHost = navHost;
                sendBitcoinTwoFaCodeFragment.viewModelFactory = rootComponent.createViewModelFactories();
                return;
            }
            case 14:
                ((Setup2FAHostFragment) fragment).androidInjector = this.component.createFragmentFactories();
                return;
            // Index 15 sets androidInjector, navHost and an analytics value from createRepository;
            // it assigns no view-model factory.
            case 15: {
                TradesHostFragment tradesHostFragment = (TradesHostFragment) fragment;
                RootComponent rootComponent = this.component;
                tradesHostFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                tradesHostFragment.navHost = navHost;
                tradesHostFragment.analytics = rootComponent.createRepository();
                return;
            }
            case 16: {
                UploadCardImagesFragment uploadCardImagesFragment = (UploadCardImagesFragment) fragment;
                RootComponent rootComponent = this.component;
                uploadCardImagesFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                uploadCardImagesFragment.navHost = navHost;
                uploadCardImagesFragment.viewModelFactory = rootComponent.createViewModelFactories();
                return;
            }
            // Index 17 sets the common three fields, then dialogFactory from the session holder,
            // then a KycLauncher assembled step by step below.
            case 17: {
                VerificationIdFragment verificationIdFragment = (VerificationIdFragment) fragment;
                RootComponent rootComponent = this.component;
                verificationIdFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                verificationIdFragment.navHost = navHost;
                verificationIdFragment.viewModelFactory = rootComponent.createViewModelFactories();
                SessionHolder sessionHolder = appComponent.sessionHolder();
                Preconditions.checkNotNullFromProvides(sessionHolder);
                verificationIdFragment.dialogFactory = sessionHolder;
                // Retrofit's create returns an implementation of the VerificationApi interface.
                // checkNotNull throws NullPointerException if the result is null, before any
                // repository is built.
                VerificationApi verificationApi = (VerificationApi) rootComponent.createRetrofit().create(VerificationApi.class);
                Preconditions.checkNotNull(verificationApi);
                // The repository, the TypedWrapper and the KycLauncher are all made with new on
                // each call, so every injected fragment gets its own chain over the API instance
                // obtained here.
                RemoteResultRepository remoteResultRepository = new RemoteResultRepository(verificationApi);
                TypedWrapper typedWrapper = new TypedWrapper(19, remoteResultRepository);
                verificationIdFragment.analyticsTracker = new KycLauncher(typedWrapper);
                return;
            }
            // Index 18 checks the nav host before writing anything, then sets androidInjector and
            // viewModelFactory.
            case 18: {
                WalletMenuBottomSheetFragment walletMenuBottomSheetFragment = (WalletMenuBottomSheetFragment) fragment;
                RootComponent rootComponent = this.component;
                ActivityNavHost navHost = rootComponent.appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                walletMenuBottomSheetFragment.navHost = navHost;
                walletMenuBottomSheetFragment.androidInjector = rootComponent.createFragmentFactories();
                walletMenuBottomSheetFragment.viewModelFactory = rootComponent.createViewModelFactories();
                rootComponent.appComponent.featureFlags();
                return;
            }
            // Catches every index not listed, for example 19 or -1, and expects a WebViewFragment.
            // Its webViewSettings receives the createViewModelFactories result, and errorReporter
            // receives a new AppHelpers made on each call.
            default: {
                WebViewFragment webViewFragment = (WebViewFragment) fragment;
                RootComponent rootComponent = this.component;
                webViewFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                webViewFragment.navHost = navHost;
                webViewFragment.webViewSettings = rootComponent.createViewModelFactories();
                webViewFragment.errorReporter = new AppHelpers();
                return;
            }
        }
    }
}
