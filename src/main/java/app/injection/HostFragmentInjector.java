/*
 * Fills the dependency fields of one fragment, picking the fragment's concrete type from the
 * caseIndex fixed at construction. navigate casts its argument to the type tied to that index. It
 * then copies objects from the shared RootComponent and its appComponent into that fragment's
 * public fields, in a fixed order per branch. Values taken straight from appComponent are
 * null-checked right after assignment, so a null stops injection partway with the earlier fields
 * already set. Every index other than 0 to 17 takes the default branch, so the index and the
 * fragment passed in must agree or the cast throws ClassCastException.
 */
package app.injection;

import app.providers.ContextHelper;
import androidx.fragment.app.Fragment;

import app.fragment2.FragmentNavigator;

import dagger.internal.Preconditions;

/**
 * Injects dependencies into a fragment; {@code caseIndex} selects the fragment type expected.
 */
public final class HostFragmentInjector implements FragmentNavigator {

    /**
     * Set once per instance and read on every navigate call to pick a switch branch. Values 0 to
     * 17 each have their own branch, and every other value, negative ones included, uses the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Source of every injected object; navigate calls its factory methods and providers and reads
     * its appComponent field.
     */
    public final RootComponent component;

    /**
     * Stores both arguments without checking them, so a null component shows up only later, as a
     * NullPointerException on the first navigate call.
     */
    public HostFragmentInjector(RootComponent component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
    }

    @Override
    public void navigate(Fragment fragment) {
        // Example: an injector built with caseIndex 9 expects the notification preferences
        // fragment; passing it a wallet fragment throws ClassCastException at the cast, before any
        // field is set.
        switch (caseIndex) {
            case 0:
                com.velravik.featuremarketplace.profile.activeoffers.ActiveOffersPagerFragment pagerFragment =
                    (com.velravik.featuremarketplace.profile.activeoffers.ActiveOffersPagerFragment) fragment;
                // androidInjector is assigned before activityNavHost is checked, so if the check
                // below throws, this field stays set while activityNavHost holds null.
                pagerFragment.androidInjector = component.createFragmentFactories();
                pagerFragment.activityNavHost = component.appComponent.activityNavHost();
                // Dagger's check throws NullPointerException when appComponent returns null for
                // the nav host, and injection ends at this line.
                Preconditions.checkNotNullFromComponent(pagerFragment.activityNavHost);
                // The result is not injected into this fragment.
                component.createViewModelFactories();
                // analytics receives the createRepository result and is not null-checked.
                pagerFragment.analytics = component.createRepository();
                return;
            case 1:
                app.settings.theme.AppThemeSelectorFragment themeSelectorFragment =
                    (app.settings.theme.AppThemeSelectorFragment) fragment;
                // In this branch the nav host is assigned and checked before androidInjector, so a
                // null host leaves androidInjector unassigned.
                themeSelectorFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(themeSelectorFragment.activityNavHost);
                themeSelectorFragment.androidInjector = component.createFragmentFactories();
                return;
            case 2:
                com.velravik.wallet.feature.changelanguage.ChangeLanguageHostFragment changeLanguageFragment =
                    (com.velravik.wallet.feature.changelanguage.ChangeLanguageHostFragment) fragment;
                // Cases 2, 3, 10, 11 and 12 set only androidInjector, with no nav host and no null
                // check.
                changeLanguageFragment.androidInjector = component.createFragmentFactories();
                return;
            case 3:
                com.velravik.wallet.feature.account.currency.ChangePreferredCurrencyHostFragment currencyFragment =
                    (com.velravik.wallet.feature.account.currency.ChangePreferredCurrencyHostFragment) fragment;
                currencyFragment.androidInjector = component.createFragmentFactories();
                return;
            case 4:
                app.countrycode.picker.CountryCodePickerDialogFragment countryCodePicker =
                    (app.countrycode.picker.CountryCodePickerDialogFragment) fragment;
                countryCodePicker.androidInjector = component.createFragmentFactories();
                // The nav host is assigned after androidInjector and is checked before navigator
                // and resultHandler are filled.
                countryCodePicker.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(countryCodePicker.activityNavHost);
                // navigator is filled from createViewModelFactories, the same call whose result
                // other branches store in viewModelFactory.
                countryCodePicker.navigator = component.createViewModelFactories();
                // resultHandler comes from PairFactory, built from the component's pairInput and a
                // context that ContextHelper derives from the application object.
                countryCodePicker.resultHandler = app.context.PairFactory.create(
                    component.pairInput,
                    ContextHelper.provideContext(component.appComponent.application));
                return;
            case 5:
                app.wallet2.WalletFragment walletFragment =
                    (app.wallet2.WalletFragment) fragment;
                walletFragment.androidInjector = component.createFragmentFactories();
                walletFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(walletFragment.activityNavHost);
                // binding2 takes createViewModelFactories and navigator takes
                // appComponent.navigator(); neither is null-checked, unlike the two holders below.
                walletFragment.binding2 = component.createViewModelFactories();
                walletFragment.navigator = component.appComponent.navigator();
                // sessionHolder and disputeHolder are each checked right after assignment, so a
                // null from either stops injection with all earlier fields already filled.
                walletFragment.sharedState = component.appComponent.sessionHolder();
                Preconditions.checkNotNullFromComponent(walletFragment.sharedState);
                walletFragment.dialogHelper = component.appComponent.disputeHolder();
                Preconditions.checkNotNullFromComponent(walletFragment.dialogHelper);
                return;
            case 6:
                convert.ConvertSuccessFragment2 convertSuccessFragment =
                    (convert.ConvertSuccessFragment2) fragment;
                convertSuccessFragment.androidInjector = component.createFragmentFactories();
                convertSuccessFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(convertSuccessFragment.activityNavHost);
                // viewModel and router each wrap the result of their own createStorage call, made
                // in this order.
                convertSuccessFragment.viewModel = new app.analytics.params.TrackerHolder(
                    component.createStorage());
                convertSuccessFragment.router = new app.analytics.params.ReceiveTracker(
                    component.createStorage());
                // The provider's result is cast to SessionHolder with no null check; a value of
                // another type throws ClassCastException here, after the three fields above are
                // set.
                convertSuccessFragment.analytics = (app.screens2.SessionHolder) component.hedgingStateHolderProvider.get();
                return;
            case 7:
                app.kyc3.KycRejectionDialog kycRejectionDialog =
                    (app.kyc3.KycRejectionDialog) fragment;
                kycRejectionDialog.androidInjector = component.createFragmentFactories();
                kycRejectionDialog.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(kycRejectionDialog.activityNavHost);
                // networkStatus takes appComponent's sessionHolder and is null-checked like the
                // nav host, before router2 is assigned.
                kycRejectionDialog.networkStatus = component.appComponent.sessionHolder();
                Preconditions.checkNotNullFromComponent(kycRejectionDialog.networkStatus);
                kycRejectionDialog.router2 = component.createViewModelFactories();
                return;
            case 8:
                ui.picker.MultiChoicePickerDialog multiChoicePicker =
                    (ui.picker.MultiChoicePickerDialog) fragment;
                // As in cases 1 and 14 and the default branch, the nav host is filled and checked
                // first and androidInjector afterwards.
                multiChoicePicker.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(multiChoicePicker.activityNavHost);
                multiChoicePicker.androidInjector = component.createFragmentFactories();
                return;
            case 9:
                com.velravik.wallet.feature.notificationpreferences.NotificationPreferencesFragment preferencesFragment =
                    (com.velravik.wallet.feature.notificationpreferences.NotificationPreferencesFragment) fragment;
                preferencesFragment.androidInjector = component.createFragmentFactories();
                preferencesFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(preferencesFragment.activityNavHost);
                // The host that the screen's messages are shown through (SelectionListener reads navHost).
                preferencesFragment.navHost = preferencesFragment.activityNavHost;
                preferencesFragment.viewModelFactory = component.createViewModelFactories();
                // phoneResultHolder is filled from sessionHolder and checked for null as the last
                // step of this branch.
                preferencesFragment.phoneResultHolder = component.appComponent.sessionHolder();
                Preconditions.checkNotNullFromComponent(preferencesFragment.phoneResultHolder);
                return;
            case 10:
                com.velravik.wallet.feature.phonenumber.PhoneNumberHostFragment phoneNumberFragment =
                    (com.velravik.wallet.feature.phonenumber.PhoneNumberHostFragment) fragment;
                phoneNumberFragment.androidInjector = component.createFragmentFactories();
                return;
            case 11:
                com.velravik.wallet.feature.verification.password.reset.ResetPasswordHostFragment resetPasswordFragment =
                    (com.velravik.wallet.feature.verification.password.reset.ResetPasswordHostFragment) fragment;
                resetPasswordFragment.androidInjector = component.createFragmentFactories();
                return;
            case 12:
                com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupHostFragment securityQuestionsFragment =
                    (com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupHostFragment) fragment;
                securityQuestionsFragment.androidInjector = component.createFragmentFactories();
                return;
            case 13:
                com.velravik.featurewallet.sendout.SendoutHostFragment sendoutFragment =
                    (com.velravik.featurewallet.sendout.SendoutHostFragment) fragment;
                sendoutFragment.androidInjector = component.createFragmentFactories();
                sendoutFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(sendoutFragment.activityNavHost);
                // navigation is cast from the dataBundleProvider result without a null check, so a
                // wrong type throws ClassCastException after the nav host is set.
                sendoutFragment.navigation = (app.model.bundles.DataBundle) component.dataBundleProvider.get();
                return;
            case 14:
                app.trade.attachment.TradeAttachmentVisibilityPickerBottomSheet visibilityPicker =
                    (app.trade.attachment.TradeAttachmentVisibilityPickerBottomSheet) fragment;
                visibilityPicker.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(visibilityPicker.activityNavHost);
                visibilityPicker.androidInjector = component.createFragmentFactories();
                return;
            case 15:
                com.velravik.wallet.feature.account.email.UpdateEmailFragment updateEmailFragment =
                    (com.velravik.wallet.feature.account.email.UpdateEmailFragment) fragment;
                updateEmailFragment.androidInjector = component.createFragmentFactories();
                updateEmailFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(updateEmailFragment.activityNavHost);
                updateEmailFragment.viewModelFactory = component.createViewModelFactories();
                // Other branches call sessionHolder(), but this one reads sessionHolderProvider
                // and casts the result before the null check. A value of the wrong type therefore
                // fails with ClassCastException before the check runs.
                updateEmailFragment.dependencies = (app.session2.SessionHolder) component.appComponent.sessionHolderProvider.get();
                Preconditions.checkNotNullFromComponent(updateEmailFragment.dependencies);
                return;
            case 16:
                com.velravik.wallet.feature.newverification.VerificationHostFragment verificationFragment =
                    (com.velravik.wallet.feature.newverification.VerificationHostFragment) fragment;
                verificationFragment.androidInjector = component.createFragmentFactories();
                verificationFragment.viewModelFactory = component.createViewModelFactories();
                // The nav host is stored in navController, not activityNavHost, and is checked
                // only after androidInjector and viewModelFactory are already assigned.
                verificationFragment.navController = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(verificationFragment.navController);
                return;
            case 17:
                com.velravik.wallet.feature.newverification.video.VideoVerificationFragment videoVerificationFragment =
                    (com.velravik.wallet.feature.newverification.video.VideoVerificationFragment) fragment;
                videoVerificationFragment.androidInjector = component.createFragmentFactories();
                videoVerificationFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(videoVerificationFragment.activityNavHost);
                // viewModelFactory is assigned only when the nav host check above passes.
                videoVerificationFragment.viewModelFactory = component.createViewModelFactories();
                return;
            default:
                // Reached for caseIndex 18 or any value outside 0 to 17, so every index without a
                // dedicated branch expects a TransactionDetailsFragment.
                wallet.transactiondetails.TransactionDetailsFragment transactionDetailsFragment =
                    (wallet.transactiondetails.TransactionDetailsFragment) fragment;
                transactionDetailsFragment.activityNavHost = component.appComponent.activityNavHost();
                Preconditions.checkNotNullFromComponent(transactionDetailsFragment.activityNavHost);
                transactionDetailsFragment.androidInjector = component.createFragmentFactories();
                // navigator takes createViewModelFactories without a check; externalNavigation
                // below takes sessionHolder and is checked, and the switch then ends with no
                // return because no branch follows.
                transactionDetailsFragment.navigator = component.createViewModelFactories();
                transactionDetailsFragment.externalNavigation = component.appComponent.sessionHolder();
                Preconditions.checkNotNullFromComponent(transactionDetailsFragment.externalNavigation);
        }
    }
}
