/*
 * Injects dependencies into one of nineteen fragment or dialog types, chosen by an integer type
 * code fixed at construction. The constructor only stores the component; navigate pulls everything
 * from it at injection time, taking the fragment injector from createFragmentFactories, view model
 * factories from createViewModelFactories, and the nav host, session holder, dispute holder and
 * application from the app component. Each nav host, session holder and dispute holder is
 * null-checked before use. Codes 0 to 17 each select one class, and any other value, negative or
 * above 17, selects WalletReceiveAddressFragment.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import app.analytics.params.ReceiveTracker;
import app.analytics.params.TrackerHolder;
import app.cards.TradesFragment;
import app.convert.HedgingErrorFragment;
import core.AppComponent;
import app.providers.ContextHelper;
import app.dialog.AlertDialogFactory;
import app.feedback.viewmodel.WalletReceiveAddressFragment;
import app.fragment2.FragmentNavigator;
import app.kyc.dialog.KycLevelCheckInProgressDialog;
import navigation.ActivityNavHost;
import app.offersearch.DisputeHolder;
import app.parcelable.SendoutConfirmationFragment;
import app.receiver.ListenerGroup;
import app.securityquestions.SecurityQuestionsDialogFragment;
import app.session2.SessionHolder;
import app.verification.samples.SamplesLayoutFragment;
import app.wallet.action.WalletFragment;
import com.velravik.featuremarketplace.addgiftcard.AddingGiftCardFragment;
import com.velravik.featuremarketplace.profile.feedback.UserFeedbackFragment;
import com.velravik.features.lightning.transactions.LightningTransactionsFragment;
import com.velravik.features.onboarding.pager.OnboardingPagerFragment;
import com.velravik.wallet.feature.account.AccountFragment;
import com.velravik.wallet.feature.debugmenu.debugmenu.DebugMenuFragment;
import com.velravik.wallet.feature.notifications.NotificationFragment;
import com.velravik.wallet.feature.qrcodereader.QRCodeReaderFragment;
import com.velravik.wallet.feature.splash.SplashFragment;
import com.velravik.wallet.feature.verification.pin.change.ChangePinFragment;
import languagesettings.ChangeLanguageDialog;
import ui.base.BaseBottomSheetDialog;

/**
 * Holds no dependencies of its own, so nothing is prepared ahead of navigate and every call reads
 * the component afresh.
 */
public final class SwitchFragmentInjector implements FragmentNavigator {

    /**
     * @see #navigate(Fragment)
     */
    public final int injectorType;
    /**
     * Source of every dependency navigate assigns; the constructor stores it without reading it.
     */
    public final RootComponent component;

    /**
     * Neither argument is validated here; an out-of-range injectorType only shows up when
     * navigate's default branch casts the fragment.
     */
    public SwitchFragmentInjector(RootComponent component, int injectorType) {
        this.injectorType = injectorType;
        this.component = component;
    }

    /**
     * Each branch casts fragment to the class injectorType selects before writing any field, so a
     * fragment of another class throws ClassCastException and is left unchanged. Most branches
     * assign androidInjector first, then the null-checked nav host, then the branch's own extras;
     * cases 7, 12 and 17 and the default branch differ.
     */
    @Override
    public final void navigate(Fragment fragment) {
        final RootComponent c = component;
        switch (injectorType) {
            case 0: {
                AccountFragment f = (AccountFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                // checkNotNull throws NullPointerException when the app component returns no nav
                // host, before navHost is written; every branch except case 17 repeats this guard.
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                f.viewModelFactory = c.createViewModelFactories();
                SessionHolder sessionHolder = a.sessionHolder();
                // The session holder gets the same guard and is stored as phoneNumberResultHolder;
                // other branches store the same app-component value under their own field names.
                Preconditions.checkNotNull(sessionHolder);
                f.phoneNumberResultHolder = sessionHolder;
                // A new AlertDialogFactory is built on each call from the context that
                // ContextHelper.provideContext obtains from the application object.
                f.biometricHost = new AlertDialogFactory(ContextHelper.provideContext(a.application));
                break;
            }
            case 1: {
                AddingGiftCardFragment f = (AddingGiftCardFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                f.viewModelFactory = c.createViewModelFactories();
                SessionHolder sessionHolder = a.sessionHolder();
                Preconditions.checkNotNull(sessionHolder);
                // Stored here as sessionStore after the same null check; unlike case 0, no dialog
                // factory is built.
                f.sessionStore = sessionHolder;
                break;
            }
            case 2: {
                ChangeLanguageDialog f = (ChangeLanguageDialog) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                // The dialog receives the view model factories in its presenter field.
                f.presenter = c.createViewModelFactories();
                break;
            }
            case 3: {
                // This branch and cases 4, 8, 10, 11, 13, 14 and 15 follow one pattern: fragment
                // injector, null-checked nav host, then view model factories in viewModelFactory.
                ChangePinFragment f = (ChangePinFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                f.viewModelFactory = c.createViewModelFactories();
                break;
            }
            case 4: {
                DebugMenuFragment f = (DebugMenuFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                f.viewModelFactory = c.createViewModelFactories();
                break;
            }
            case 5: {
                WalletFragment f = (WalletFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                // The only branch that takes both a session holder and a dispute holder from the
                // app component; each is null-checked before it is stored, as resultBus and
                // intentRouter.
                SessionHolder sessionHolder = a.sessionHolder();
                Preconditions.checkNotNull(sessionHolder);
                f.resultBus = sessionHolder;
                DisputeHolder disputeHolder = a.disputeHolder();
                Preconditions.checkNotNull(disputeHolder);
                f.intentRouter = disputeHolder;
                // The view model factories go into imageLoader here, after both holders.
                f.imageLoader = c.createViewModelFactories();
                break;
            }
            case 6: {
                HedgingErrorFragment f = (HedgingErrorFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                // createListenerGroup is called twice, so the TrackerHolder in presenter and the
                // ReceiveTracker in viewModelFactory each get the result of a separate call rather
                // than one shared value.
                ListenerGroup listenerGroup = c.createListenerGroup();
                f.presenter = new TrackerHolder(listenerGroup);
                ListenerGroup listenerGroup1 = c.createListenerGroup();
                f.viewModelFactory = new ReceiveTracker(listenerGroup1);
                // The provider's result is cast, so sessionHolderProvider must yield a
                // SessionHolder or this branch throws ClassCastException.
                f.analytics = (app.screens2.SessionHolder) c.sessionHolderProvider.get();
                break;
            }
            case 7: {
                KycLevelCheckInProgressDialog f = (KycLevelCheckInProgressDialog) fragment;
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                // The fragment-factory result goes into fragmentFactory instead of
                // androidInjector, and it is assigned after the nav host.
                f.fragmentFactory = c.createFragmentFactories();
                f.viewModelFactory = c.createViewModelFactories();
                SessionHolder sessionHolder = a.sessionHolder();
                Preconditions.checkNotNull(sessionHolder);
                // The session holder is stored as this dialog's navigator.
                f.navigator = sessionHolder;
                break;
            }
            case 8: {
                LightningTransactionsFragment f = (LightningTransactionsFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                f.viewModelFactory = c.createViewModelFactories();
                break;
            }
            case 9: {
                NotificationFragment f = (NotificationFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                SessionHolder sessionHolder = a.sessionHolder();
                Preconditions.checkNotNull(sessionHolder);
                f.viewModelFactory = c.createViewModelFactories();
                break;
            }
            case 10: {
                OnboardingPagerFragment f = (OnboardingPagerFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                f.viewModelFactory = c.createViewModelFactories();
                break;
            }
            case 11: {
                QRCodeReaderFragment f = (QRCodeReaderFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                f.viewModelFactory = c.createViewModelFactories();
                break;
            }
            case 12: {
                // The local is typed as BaseBottomSheetDialog, but the cast still requires a
                // SecurityQuestionsDialogFragment. Only router is set, through the base type; no
                // fragment injector or view model factory is assigned.
                BaseBottomSheetDialog f = (SecurityQuestionsDialogFragment) fragment;
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.router = activityNavHost;
                break;
            }
            case 13: {
                SendoutConfirmationFragment f = (SendoutConfirmationFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                f.viewModelFactory = c.createViewModelFactories();
                break;
            }
            case 14: {
                SplashFragment f = (SplashFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                f.viewModelFactory = c.createViewModelFactories();
                break;
            }
            case 15: {
                TradesFragment f = (TradesFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                f.viewModelFactory = c.createViewModelFactories();
                break;
            }
            case 16: {
                UserFeedbackFragment f = (UserFeedbackFragment) fragment;
                f.androidInjector = c.createFragmentFactories();
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                // UserFeedbackFragment receives the view model factories in navigator rather than
                // viewModelFactory.
                f.navigator = c.createViewModelFactories();
                break;
            }
            case 17: {
                SamplesLayoutFragment f = (SamplesLayoutFragment) fragment;
                // Only the fragment injector is set; this branch reads nothing from the app
                // component and needs no nav host.
                f.androidInjector = c.createFragmentFactories();
                break;
            }
            default: {
                // Reached by every injectorType above 17 and by negative values, so any such code
                // must come with a WalletReceiveAddressFragment. Like case 7, it sets navHost
                // before androidInjector.
                WalletReceiveAddressFragment f = (WalletReceiveAddressFragment) fragment;
                AppComponent a = c.appComponent;
                ActivityNavHost activityNavHost = a.activityNavHost();
                Preconditions.checkNotNull(activityNavHost);
                f.navHost = activityNavHost;
                f.androidInjector = c.createFragmentFactories();
                f.viewModelFactory = c.createViewModelFactories();
            }
        }
    }
}
