/*
 * Does the same job as HostFragmentInjector for another set of fragment types: navigate casts the
 * fragment to the type tied to caseIndex and fills its public fields from the shared
 * RootComponent. Most branches combine the same few sources: createFragmentFactories,
 * appComponent's nav host and session holder, and createViewModelFactories. Case 17 is the
 * exception: it builds a small object graph, an auth service from Retrofit plus an error handler
 * and identity manager, and stores only the final AuthNavigation. Objects taken from appComponent
 * are null-checked where they are assigned. Any index outside 0 to 17 falls to the default branch.
 */
package app.injection;

import app.providers.ContextHelper;
import androidx.fragment.app.Fragment;

import app.fragment2.FragmentNavigator;

import dagger.internal.Preconditions;

/**
 * Injects dependencies into a fragment; {@code caseIndex} selects the fragment type expected.
 */
public final class MainFragmentInjector2 implements FragmentNavigator {

    /**
     * Chooses the switch branch for every navigate call; 0 to 17 have their own branches and all
     * other values, negatives included, go to the default branch.
     */
    public final int caseIndex;
    /**
     * Supplies every injected object, through its own factory methods and providers and through
     * its appComponent field.
     */
    public final RootComponent component;

    /**
     * Neither argument is validated; a null component fails only when navigate first dereferences
     * it.
     */
    public MainFragmentInjector2(RootComponent component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
    }

    @Override
    public void navigate(Fragment fragment) {
        // The fragment must be of the type tied to caseIndex. For example, an index of 11 with a
        // fragment that is not a QrCodeScannerFragment throws ClassCastException before any field
        // is written.
        switch (caseIndex) {
            case 0:
                activeoffers.ui.ActiveOffersFragment activeOffersFragment =
                    (activeoffers.ui.ActiveOffersFragment) fragment;
                // animationUtils receives createFragmentFactories, the value other branches store
                // in androidInjector, and navCoordinator receives the nav host.
                activeOffersFragment.animationUtils = component.createFragmentFactories();
                activeOffersFragment.navCoordinator = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(activeOffersFragment.navCoordinator);
                activeOffersFragment.viewModelFactory = component.createViewModelFactories();
                // analytics is filled from appComponent's sessionHolder and null-checked as the
                // branch's last step.
                activeOffersFragment.analytics = component.appComponent.sessionHolder();
                Preconditions.checkNotNullFromComponent(activeOffersFragment.analytics);
                return;
            case 1:
                com.velravik.wallet.feature.newverification.address.AddressVerificationMethodSelectionFragment methodSelectionFragment =
                    (com.velravik.wallet.feature.newverification.address.AddressVerificationMethodSelectionFragment) fragment;
                methodSelectionFragment.androidInjector = component.createFragmentFactories();
                methodSelectionFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(methodSelectionFragment.activityNavHost);
                methodSelectionFragment.viewModelFactory = component.createViewModelFactories();
                // addressFormatter is filled from sessionHolder and null-checked after
                // viewModelFactory is already set.
                methodSelectionFragment.addressFormatter = component.appComponent.sessionHolder();
                Preconditions.checkNotNullFromComponent(methodSelectionFragment.addressFormatter);
                return;
            case 2:
                com.velravik.wallet.feature.changelanguage.ChangeLanguageFragment changeLanguageFragment =
                    (com.velravik.wallet.feature.changelanguage.ChangeLanguageFragment) fragment;
                changeLanguageFragment.androidInjector = component.createFragmentFactories();
                changeLanguageFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(changeLanguageFragment.activityNavHost);
                // viewModelFactory is set only if the nav host check passes; a null host leaves
                // androidInjector set and this field unassigned.
                changeLanguageFragment.viewModelFactory = component.createViewModelFactories();
                return;
            case 3:
                com.velravik.wallet.feature.verification.pin.change.ChangePinHostFragment changePinFragment =
                    (com.velravik.wallet.feature.verification.pin.change.ChangePinHostFragment) fragment;
                // Cases 3, 8 and 9 set only androidInjector, with no nav host or null check.
                changePinFragment.androidInjector = component.createFragmentFactories();
                return;
            case 4:
                com.velravik.wallet.feature.debugmenu.debugsettings.DebugSettingsFragment debugSettingsFragment =
                    (com.velravik.wallet.feature.debugmenu.debugsettings.DebugSettingsFragment) fragment;
                debugSettingsFragment.androidInjector = component.createFragmentFactories();
                debugSettingsFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(debugSettingsFragment.activityNavHost);
                debugSettingsFragment.viewModelFactory = component.createViewModelFactories();
                return;
            case 5:
                app.wallet3.WalletSelectFragment walletSelectFragment =
                    (app.wallet3.WalletSelectFragment) fragment;
                // The nav host goes into router and is checked before androidInjector and
                // viewModelFactory are set.
                walletSelectFragment.router = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(walletSelectFragment.router);
                walletSelectFragment.androidInjector = component.createFragmentFactories();
                walletSelectFragment.viewModelFactory = component.createViewModelFactories();
                return;
            case 6:
                com.velravik.featurewallet.hedging.HedgingHostFragment hedgingFragment =
                    (com.velravik.featurewallet.hedging.HedgingHostFragment) fragment;
                hedgingFragment.androidInjector = component.createFragmentFactories();
                hedgingFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(hedgingFragment.activityNavHost);
                // Same provider and cast as case 6 of HostFragmentInjector; a value of another
                // type throws ClassCastException here and no null check follows.
                hedgingFragment.sessionHolder = (app.screens2.SessionHolder) component.hedgingStateHolderProvider.get();
                return;
            case 7:
                app.verification3.InfoDialog infoDialog =
                    (app.verification3.InfoDialog) fragment;
                infoDialog.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(infoDialog.activityNavHost);
                infoDialog.androidInjector = component.createFragmentFactories();
                infoDialog.viewModelFactory = component.createViewModelFactories();
                return;
            case 8:
                com.velravik.wallet.feature.login.login2fa.Login2FAHostFragment login2faFragment =
                    (com.velravik.wallet.feature.login.login2fa.Login2FAHostFragment) fragment;
                login2faFragment.androidInjector = component.createFragmentFactories();
                return;
            case 9:
                com.velravik.wallet.feature.notifications.NotificationHostFragment notificationFragment =
                    (com.velravik.wallet.feature.notifications.NotificationHostFragment) fragment;
                notificationFragment.androidInjector = component.createFragmentFactories();
                return;
            case 10:
                com.velravik.wallet.feature.otm.TorleViaFragment otmFragment =
                    (com.velravik.wallet.feature.otm.TorleViaFragment) fragment;
                otmFragment.androidInjector = component.createFragmentFactories();
                // The nav host is stored in navHost for this fragment and checked before the two
                // objects below are built.
                otmFragment.navHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(otmFragment.navHost);
                // linkOpener wraps the application object directly, while binding3 wraps the
                // createListenerGroup result in a CurrencyParam.
                otmFragment.linkOpener = new links.LinkOpener(component.appComponent.application);
                otmFragment.binding3 = new tracking.CurrencyParam(component.createListenerGroup());
                return;
            case 11:
                com.velravik.features.qrcode.QrCodeScannerFragment qrCodeFragment =
                    (com.velravik.features.qrcode.QrCodeScannerFragment) fragment;
                qrCodeFragment.androidInjector = component.createFragmentFactories();
                qrCodeFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(qrCodeFragment.activityNavHost);
                return;
            case 12:
                com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupFragment securityQuestionsFragment =
                    (com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupFragment) fragment;
                securityQuestionsFragment.androidInjector = component.createFragmentFactories();
                securityQuestionsFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(securityQuestionsFragment.activityNavHost);
                // questionsFactory takes sessionHolder and is null-checked before viewModelFactory
                // is assigned.
                securityQuestionsFragment.questionsFactory = component.appComponent.sessionHolder();
                Preconditions.checkNotNullFromComponent(securityQuestionsFragment.questionsFactory);
                securityQuestionsFragment.viewModelFactory = component.createViewModelFactories();
                return;
            case 13:
                sendout4.SendoutFragment sendoutFragment =
                    (sendout4.SendoutFragment) fragment;
                sendoutFragment.androidInjector = component.createFragmentFactories();
                sendoutFragment.navHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(sendoutFragment.navHost);
                // verificationHolder takes sessionHolder and analyticsTracker takes
                // createViewModelFactories; only the holder is null-checked.
                sendoutFragment.verificationHolder = component.appComponent.sessionHolder();
                Preconditions.checkNotNullFromComponent(sendoutFragment.verificationHolder);
                sendoutFragment.analyticsTracker = component.createViewModelFactories();
                return;
            case 14:
                app.trade.attachments.AttachmentSourcePickerFragment attachmentPicker =
                    (app.trade.attachments.AttachmentSourcePickerFragment) fragment;
                // The nav host is filled and checked before androidInjector, so a null host leaves
                // androidInjector unassigned.
                attachmentPicker.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(attachmentPicker.activityNavHost);
                attachmentPicker.androidInjector = component.createFragmentFactories();
                return;
            case 15:
                app.offer.unusedcard.UnusedGiftCardsBottomSheetDialogFragment unusedCardsSheet =
                    (app.offer.unusedcard.UnusedGiftCardsBottomSheetDialogFragment) fragment;
                unusedCardsSheet.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(unusedCardsSheet.activityNavHost);
                unusedCardsSheet.androidInjector = component.createFragmentFactories();
                // adapter receives createViewModelFactories and is the last field set in this
                // branch.
                unusedCardsSheet.adapter = component.createViewModelFactories();
                return;
            case 16:
                com.velravik.wallet.feature.newverification.address.VerificationAddressFragment verificationAddressFragment =
                    (com.velravik.wallet.feature.newverification.address.VerificationAddressFragment) fragment;
                verificationAddressFragment.androidInjector = component.createFragmentFactories();
                verificationAddressFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(verificationAddressFragment.activityNavHost);
                verificationAddressFragment.viewModelFactory = component.createViewModelFactories();
                return;
            case 17:
                com.velravik.wallet.feature.verification.email.VerifyEmailHostFragment verifyEmailFragment =
                    (com.velravik.wallet.feature.verification.email.VerifyEmailHostFragment) fragment;
                // Only androidInjector and authNavigation are set on this fragment; the steps
                // below build, in order, the objects that authNavigation needs.
                verifyEmailFragment.androidInjector = component.createFragmentFactories();
                // biometricSource is requested three times (here, for the event sender and for the
                // error handler) and each result is checked on its own, so the code does not rely
                // on the calls returning the same object.
                app.biometric.BiometricSource biometricSource = component.appComponent.biometricSource();
                Preconditions.checkNotNullFromComponent(biometricSource);
                app.auth.AuthService authService =
                    (app.auth.AuthService) component.createRetrofit().create(app.auth.AuthService.class);
                Preconditions.checkNotNullFromProvides(authService);
                app.biometric.BiometricSource senderBiometricSource = component.appComponent.biometricSource();
                Preconditions.checkNotNullFromComponent(senderBiometricSource);
                // errorMapper wraps an AuthEventSender built from the auth service and the second
                // biometric source.
                app.errors.AuthEvents errorMapper = new app.errors.AuthEvents(
                    new app.onboarding.AuthEventSender(authService, senderBiometricSource));
                app.utils.AppHelpers appHelpers = new app.utils.AppHelpers();
                // The event dispatcher wraps a fresh createStorage result, and preferenceStore
                // comes from createPreferenceStore.
                app.analytics.params.EventDispatcher eventDispatcher =
                    new app.analytics.params.EventDispatcher(component.createStorage());
                app.pair.CallPair preferenceStore = component.createPreferenceStore();
                // userSync is not null-checked, unlike stateHolder and itemFlagLookup below, which
                // come from providers and are cast before their checks.
                app.prefs.PreferencesHolder userSync = component.appComponent.userSync();
                app.offer.flow.StateHolder stateHolder =
                    (app.offer.flow.StateHolder) component.appComponent.stateHolderProvider.get();
                Preconditions.checkNotNullFromComponent(stateHolder);
                flags.ItemFlagLookup itemFlagLookup =
                    (flags.ItemFlagLookup) component.appComponent.itemFlagLookupProvider.get();
                Preconditions.checkNotNullFromComponent(itemFlagLookup);
                // The identity manager receives its seven arguments in this fixed order, the last
                // being the ServiceHolder.INSTANCE singleton rather than a component value.
                app.session2.UserIdentityManager identityManager = new app.session2.UserIdentityManager(
                    appHelpers,
                    eventDispatcher,
                    preferenceStore,
                    userSync,
                    stateHolder,
                    itemFlagLookup,
                    app.core.holder.ServiceHolder.INSTANCE);
                // The restarter is given a context that ContextHelper derives from the application
                // object.
                app.restart.AppRestarter appRestarter = new app.restart.AppRestarter(
                    ContextHelper.provideContext(component.appComponent.application));
                app.biometric.BiometricSource handlerBiometricSource = component.appComponent.biometricSource();
                Preconditions.checkNotNullFromComponent(handlerBiometricSource);
                // AuthNavigation receives the first biometric source and an AuthErrorHandler
                // combining the error mapper, identity manager, restarter and the third biometric
                // source; any exception above leaves authNavigation unassigned.
                verifyEmailFragment.authNavigation = new app.auth.nav.AuthNavigation(
                    biometricSource,
                    new app.auth4.AuthErrorHandler(
                        errorMapper,
                        identityManager,
                        appRestarter,
                        handlerBiometricSource));
                return;
            default:
                // Reached for any caseIndex outside 0 to 17; ConvertSuccessFragment here differs
                // from ConvertSuccessFragment2, which case 6 of HostFragmentInjector handles.
                convert.ConvertSuccessFragment convertSuccessFragment =
                    (convert.ConvertSuccessFragment) fragment;
                convertSuccessFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(convertSuccessFragment.activityNavHost);
                convertSuccessFragment.androidInjector = component.createFragmentFactories();
                // viewModelFactory is set last, only after the nav host check has passed and
                // androidInjector has been assigned.
                convertSuccessFragment.viewModelFactory = component.createViewModelFactories();
        }
    }
}
