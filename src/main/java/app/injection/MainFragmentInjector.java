/*
 * Sets the dependency fields of a single fragment, using the case index fixed at construction to
 * decide which of twenty fragment types the argument must be, so each instance serves one type
 * only. The caller hands the fragment to navigate, which casts it and copies values taken from the
 * RootComponent and from its AppComponent into the fragment's public fields. Most branches follow
 * one order: android injector, then the ActivityNavHost after a Dagger null check, then the object
 * from createViewModelFactories. A few branches swap in or add a SessionHolder, DisputeHolder,
 * feature flags or objects built on the spot. Indices 0 to 18 select explicit cases, and every
 * other value, negative ones included, falls through to the wallet transaction details branch.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import app.offer.viewmodel.ActiveTradesFragment;
import app.bankaccount.picker.BankAccountPickerBottomSheet;
import app.parcel.SelectBlockchainBottomSheetDialogFragment;
import dagger.internal.Preconditions;
import core.AppComponent;
import app.fragment2.FragmentNavigator;
import app.providers.ContextHelper;
import app.context.PairFactory;
import kyc.dialog.KycVerificationWarningDialog;
import navigation.ActivityNavHost;
import app.sendout.confirmation.SendoutSuccessFragment;
import app.session2.SessionHolder;
import app.offersearch.DisputeHolder;
import app.analytics.params.TrackerHolder;
import app.receiver.ListenerGroup;

import com.velravik.features.lightning.receive.LightningCreateInvoiceFragment;
import com.velravik.features.onboarding.entry.EntryFragment;
import com.velravik.features.solronix.expiration.TradeExpirationFragment;
import com.velravik.features.wallet.transactions.details.WalletTransactionDetailsFragment;
import com.velravik.wallet.feature.account.accountactivity.AccountActivityFragment;
import com.velravik.wallet.feature.account.email.UpdateEmailHostFragment;
import com.velravik.wallet.feature.changepassword.ChangePasswordFragment;
import com.velravik.wallet.feature.debugmenu.flags.FeatureFlagsFragment;
import com.velravik.wallet.feature.newverification.hub.VerificationHubFragment;
import com.velravik.wallet.feature.newverification.video.progress.VideoVerificationInProgressFragment;
import com.velravik.wallet.feature.notificationpreferences.NewNotificationPreferencesFragment;
import com.velravik.wallet.feature.notificationpreferences.NotificationPreferencesHostFragment;
import com.velravik.wallet.feature.phonenumber.setup.PhoneNumberSetupFragment;
import com.velravik.wallet.feature.securityquestions.answers.SecurityQuestionsAnswersFragment;
import com.velravik.wallet.feature.verification.pin.change.ChangeSetupPinFragment;

public final class MainFragmentInjector implements FragmentNavigator {

    /**
     * Selects the switch branch in navigate; it is final, so one injector always targets the same
     * fragment type for its whole life.
     */
    public final int caseIndex;
    /**
     * Source of every injected value, either directly through its create methods or through its
     * appComponent, resources and storage.
     */
    public final RootComponent component;

    /**
     * The index is stored unchecked. A value outside 0 to 18 is not rejected here and later
     * selects the default branch, which expects a WalletTransactionDetailsFragment.
     */
    public MainFragmentInjector(RootComponent component, int i) {
        this.caseIndex = i;
        this.component = component;
    }


    /**
     * Casts the argument to the type bound to caseIndex and writes its fields in the order shown.
     * A fragment of another type throws ClassCastException at the cast, before any field is
     * written. A null fragment passes the cast and then fails with NullPointerException at the
     * first field write, unless a null nav host fails first. Fields written before a throwing
     * check keep their new values, because nothing is rolled back.
     */
    @Override
    public final void navigate(Fragment fragment) {
        switch (this.caseIndex) {
            // Index 0 uses the common three-field pattern of android injector, nav host and
            // view-model factory, which indices 3, 5, 6, 9, 12, 17 and 18 repeat unchanged.
            case 0: {
                AccountActivityFragment accountActivityFragment = (AccountActivityFragment) fragment;
                RootComponent rootComponent = this.component;
                accountActivityFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                // Dagger's checkNotNullFromProvides throws NullPointerException when navHost()
                // returns null. The nav host field is therefore never set to null, but
                // androidInjector, assigned just above, is already written when this throws.
                Preconditions.checkNotNullFromProvides(navHost);
                accountActivityFragment.navHost = navHost;
                accountActivityFragment.viewModelFactory = rootComponent.createViewModelFactories();
                return;
            }
            // Index 1 differs from index 0 in where values land. The null-checked SessionHolder
            // goes into viewModelFactory, and the createViewModelFactories result goes into
            // analytics. Keep this pairing if either field's type changes.
            case 1: {
                ActiveTradesFragment activeTradesFragment = (ActiveTradesFragment) fragment;
                RootComponent rootComponent = this.component;
                activeTradesFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                activeTradesFragment.navHost = navHost;
                // Read after the nav host is assigned, so a null session holder throws with
                // androidInjector and navHost already set on the fragment.
                SessionHolder sessionHolder = appComponent.sessionHolder();
                Preconditions.checkNotNullFromProvides(sessionHolder);
                activeTradesFragment.viewModelFactory = sessionHolder;
                activeTradesFragment.analytics = rootComponent.createViewModelFactories();
                return;
            }
            // Index 2 sets only two fields. The nav host is fetched and checked before the
            // injector is written, so a null nav host aborts the call before the bottom sheet is
            // changed at all. No view-model factory is set here.
            case 2: {
                BankAccountPickerBottomSheet bankAccountPickerBottomSheet = (BankAccountPickerBottomSheet) fragment;
                RootComponent rootComponent = this.component;
                ActivityNavHost navHost = rootComponent.appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                bankAccountPickerBottomSheet.navHost = navHost;
                bankAccountPickerBottomSheet.injector = rootComponent.createFragmentFactories();
                return;
            }
            case 3: {
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) fragment;
                RootComponent rootComponent = this.component;
                changePasswordFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                changePasswordFragment.navHost = navHost;
                changePasswordFragment.viewModelFactory = rootComponent.createViewModelFactories();
                return;
            }
            // Index 4 writes injector, nav host, analyticsTracker and factory in that order. If
            // sessionHolder() returns null, the check throws with the first two already set and
            // viewModelFactory left untouched.
            case 4: {
                ChangeSetupPinFragment changeSetupPinFragment = (ChangeSetupPinFragment) fragment;
                RootComponent rootComponent = this.component;
                changeSetupPinFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                changeSetupPinFragment.navHost = navHost;
                SessionHolder sessionHolder = appComponent.sessionHolder();
                Preconditions.checkNotNullFromProvides(sessionHolder);
                changeSetupPinFragment.analyticsTracker = sessionHolder;
                changeSetupPinFragment.viewModelFactory = rootComponent.createViewModelFactories();
                return;
            }
            case 5: {
                EntryFragment entryFragment = (EntryFragment) fragment;
                RootComponent rootComponent = this.component;
                entryFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                entryFragment.navHost = navHost;
                entryFragment.viewModelFactory = rootComponent.createViewModelFactories();
                return;
            }
            case 6: {
                FeatureFlagsFragment featureFlagsFragment = (FeatureFlagsFragment) fragment;
                RootComponent rootComponent = this.component;
                featureFlagsFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                featureFlagsFragment.navHost = navHost;
                featureFlagsFragment.viewModelFactory = rootComponent.createViewModelFactories();
                return;
            }
            // Index 7 fetches the nav host first and the session holder last. A null session
            // holder therefore throws after navHost, androidInjector and viewModelFactory have all
            // been written.
            case 7: {
                KycVerificationWarningDialog kycVerificationWarningDialog = (KycVerificationWarningDialog) fragment;
                RootComponent rootComponent = this.component;
                ActivityNavHost navHost = rootComponent.appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                kycVerificationWarningDialog.navHost = navHost;
                kycVerificationWarningDialog.androidInjector = rootComponent.createFragmentFactories();
                kycVerificationWarningDialog.viewModelFactory = rootComponent.createViewModelFactories();
                SessionHolder sessionHolder = rootComponent.appComponent.sessionHolder();
                Preconditions.checkNotNullFromProvides(sessionHolder);
                kycVerificationWarningDialog.analyticsTracker = sessionHolder;
                return;
            }
            // Index 8 follows the common pattern, but the createViewModelFactories result is
            // stored in the service field rather than in viewModelFactory.
            case 8: {
                LightningCreateInvoiceFragment lightningCreateInvoiceFragment = (LightningCreateInvoiceFragment) fragment;
                RootComponent rootComponent = this.component;
                lightningCreateInvoiceFragment.androidInjector = rootComponent.createFragmentFactories();
                ActivityNavHost navHost = rootComponent.appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                lightningCreateInvoiceFragment.navHost = navHost;
                lightningCreateInvoiceFragment.service = rootComponent.createViewModelFactories();
                return;
            }
            case 9: {
                NewNotificationPreferencesFragment newNotificationPreferencesFragment = (NewNotificationPreferencesFragment) fragment;
                RootComponent rootComponent = this.component;
                newNotificationPreferencesFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                newNotificationPreferencesFragment.navHost = navHost;
                newNotificationPreferencesFragment.viewModelFactory = rootComponent.createViewModelFactories();
                return;
            }
            // Index 10 makes no nav host lookup, so it cannot throw from a provides check.
            // featureFlags() is stored without any null check, so a null would reach the fragment
            // as is.
            case 10: {
                NotificationPreferencesHostFragment notificationPreferencesHostFragment = (NotificationPreferencesHostFragment) fragment;
                RootComponent rootComponent = this.component;
                notificationPreferencesHostFragment.androidInjector = rootComponent.createFragmentFactories();
                notificationPreferencesHostFragment.featureFlags = rootComponent.appComponent.featureFlags();
                return;
            }
            // Index 11 adds a country adapter on top of the common three fields.
            case 11: {
                PhoneNumberSetupFragment phoneNumberSetupFragment = (PhoneNumberSetupFragment) fragment;
                RootComponent rootComponent = this.component;
                phoneNumberSetupFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                phoneNumberSetupFragment.navHost = navHost;
                phoneNumberSetupFragment.viewModelFactory = rootComponent.createViewModelFactories();
                Preconditions.checkNotNullFromProvides(appComponent.sessionHolder());
                // The adapter is created from the root component's resources and the Context that
                // ContextHelper derives from the application. It runs after the session holder
                // check, so a null session holder stops the call before countryAdapter is set.
                phoneNumberSetupFragment.countryAdapter = PairFactory.create(rootComponent.resources, ContextHelper.provideContext(appComponent.application));
                return;
            }
            case 12: {
                SecurityQuestionsAnswersFragment securityQuestionsAnswersFragment = (SecurityQuestionsAnswersFragment) fragment;
                RootComponent rootComponent = this.component;
                securityQuestionsAnswersFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                securityQuestionsAnswersFragment.navHost = navHost;
                securityQuestionsAnswersFragment.viewModelFactory = rootComponent.createViewModelFactories();
                return;
            }
            // Index 13 mirrors index 2. The nav host is checked before the android injector is
            // written, and these two are the only fields set.
            case 13: {
                SelectBlockchainBottomSheetDialogFragment selectBlockchainBottomSheetDialogFragment = (SelectBlockchainBottomSheetDialogFragment) fragment;
                RootComponent rootComponent = this.component;
                ActivityNavHost navHost = rootComponent.appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                selectBlockchainBottomSheetDialogFragment.navHost = navHost;
                selectBlockchainBottomSheetDialogFragment.androidInjector = rootComponent.createFragmentFactories();
                return;
            }
            // Index 14 stores the createViewModelFactories result in a field named factory, then
            // checks the session holder. That check can throw only after all three fields are set.
            case 14: {
                SendoutSuccessFragment sendoutSuccessFragment = (SendoutSuccessFragment) fragment;
                RootComponent rootComponent = this.component;
                sendoutSuccessFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                sendoutSuccessFragment.navHost = navHost;
                sendoutSuccessFragment.factory = rootComponent.createViewModelFactories();
                Preconditions.checkNotNullFromProvides(appComponent.sessionHolder());
                return;
            }
            // Index 15 does not call createViewModelFactories. Its factory field receives the
            // AppComponent's DisputeHolder, which is null-checked just like the nav host.
            case 15: {
                TradeExpirationFragment tradeExpirationFragment = (TradeExpirationFragment) fragment;
                RootComponent rootComponent = this.component;
                tradeExpirationFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                tradeExpirationFragment.navHost = navHost;
                DisputeHolder disputeHolder = appComponent.disputeHolder();
                Preconditions.checkNotNullFromProvides(disputeHolder);
                tradeExpirationFragment.factory = disputeHolder;
                return;
            }
            // Index 16 sets only androidInjector and makes no AppComponent calls, so apart from
            // the cast and a null fragment it cannot throw.
            case 16:
                ((UpdateEmailHostFragment) fragment).androidInjector = this.component.createFragmentFactories();
                return;
            case 17: {
                VerificationHubFragment verificationHubFragment = (VerificationHubFragment) fragment;
                RootComponent rootComponent = this.component;
                verificationHubFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                verificationHubFragment.navHost = navHost;
                verificationHubFragment.viewModelFactory = rootComponent.createViewModelFactories();
                return;
            }
            case 18: {
                VideoVerificationInProgressFragment videoVerificationInProgressFragment = (VideoVerificationInProgressFragment) fragment;
                RootComponent rootComponent = this.component;
                videoVerificationInProgressFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                videoVerificationInProgressFragment.navHost = navHost;
                videoVerificationInProgressFragment.viewModelFactory = rootComponent.createViewModelFactories();
                return;
            }
            // Handles every index not matched above, for example 19, 42 or -1, and expects a
            // WalletTransactionDetailsFragment.
            default: {
                WalletTransactionDetailsFragment walletTransactionDetailsFragment = (WalletTransactionDetailsFragment) fragment;
                RootComponent rootComponent = this.component;
                walletTransactionDetailsFragment.androidInjector = rootComponent.createFragmentFactories();
                AppComponent appComponent = rootComponent.appComponent;
                ActivityNavHost navHost = appComponent.navHost();
                Preconditions.checkNotNullFromProvides(navHost);
                walletTransactionDetailsFragment.navHost = navHost;
                // Unlike the other branches, the session holder comes from
                // sessionHolderProvider.get() and is cast. An object of another type throws
                // ClassCastException here, after androidInjector and navHost are set.
                SessionHolder sessionHolder = (SessionHolder) appComponent.sessionHolderProvider.get();
                Preconditions.checkNotNullFromProvides(sessionHolder);
                walletTransactionDetailsFragment.viewModelFactory = sessionHolder;
                // Storage from createStorage is wrapped in a TrackerHolder made with new on every
                // call, so each fragment gets its own wrapper instance.
                ListenerGroup derivedObjects = rootComponent.createStorage();
                walletTransactionDetailsFragment.transactionFormatter = new TrackerHolder(derivedObjects);
                return;
            }
        }
    }
}
