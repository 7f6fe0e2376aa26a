/*
 * Runs one of the account screen's callbacks, picked by the action code fixed at construction,
 * each against the fragment's view model fetched when the callback runs. Most cases read the
 * loaded account data, the stored currency item or the login state, then post one command to the
 * single-delivery navigation or dialog stream, track an analytics event first, or launch a
 * coroutine in the view model's scope. Every case returns Unit except 11, which hands back the
 * fragment's view model factory. Codes outside 0 to 17 run the default phone and security flow.
 */
package account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.analytics.params.EntryPoint4;
import app.analytics.params.OpenVerificationScreenEvent;
import app.analytics.params.TransactionTracker;
import app.currency.domain.CurrencyItemDomainModel;
import app.domain.EmailDomainModel;
import app.domain.PhoneDomainModel;
import app.domain.UserProfileDomainModel;
import app.receiver.NamedValue;
import app.ui.components2.SiteUrls;
import coroutines.CoroutineLauncher;
import theme.ThemeMode;
import viewmodel.ViewModelFactory;

import com.velravik.domain.features.usersettings.TwoFactorAuthType;
import com.velravik.wallet.feature.account.AccountFragment;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountFragmentAction implements Function0 {
    // selects which account screen callback this instance runs
    public final int action;
    /**
     * Held instead of the view model; each case asks it for the view model only when the callback
     * runs.
     */
    public final AccountFragment fragment;

    public AccountFragmentAction(AccountFragment fragment, int action) {
this.action = action;
this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any code other than 0 to 17, including negatives, falls through to default.
        switch (this.action) {
            // Posts showAccountDialog only when the profile is loaded and two-factor is on; with
            // no account data, no user, or two-factor off, nothing is posted.
            case 0: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                AccountData data = viewModel._account.getValue();
                if (data != null) {
                    UserProfileDomainModel user = data.user;
                    if (user != null && user.twoFactorEnabled) {
                        viewModel._navigation.setValue(AccountNavigation.showAccountDialog);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                TransactionTracker eventTracker = viewModel.eventTracker;
                // copyOf with length 1 yields a one-element copy, so the event carries only the
                // account_security entry point.
                NamedValue[] params = Arrays.copyOf(new NamedValue[]{new EntryPoint4("account_security")}, 1);
                // The open event is tracked before the navigation is posted; cases 2 and 3 repeat
                // this pattern for the withdrawal and release two-factor types.
                eventTracker.tracker.track(new OpenVerificationScreenEvent("open_2fa_login_screen", params));
                viewModel._navigation.setValue(new TwoFaState(TwoFactorAuthType.LOGIN));
                return Unit.INSTANCE;
            }
            case 2: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                TransactionTracker eventTracker = viewModel.eventTracker;
                NamedValue[] params = Arrays.copyOf(new NamedValue[]{new EntryPoint4("account_security")}, 1);
                eventTracker.tracker.track(new OpenVerificationScreenEvent("open_2fa_transactions_screen", params));
                viewModel._navigation.setValue(new TwoFaState(TwoFactorAuthType.WITHDRAWAL));
                return Unit.INSTANCE;
            }
            case 3: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                TransactionTracker eventTracker = viewModel.eventTracker;
                NamedValue[] params = Arrays.copyOf(new NamedValue[]{new EntryPoint4("account_security")}, 1);
                eventTracker.tracker.track(new OpenVerificationScreenEvent("open_2fa_release_screen", params));
                viewModel._navigation.setValue(new TwoFaState(TwoFactorAuthType.RELEASE));
                return Unit.INSTANCE;
            }
            case 4: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                viewModel._navigation.setValue(AccountNavigation.openPhone);
                return Unit.INSTANCE;
            }
            case 5: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                AccountData data = viewModel._account.getValue();
                String username = null;
                if (data != null) {
                    UserProfileDomainModel user = data.user;
                    if (user != null) {
                        username = user.getUsername();
                    }
                }
                // Falls back to an empty username when the account is not loaded, has no user, or
                // the user has no username, so UsernameNew never receives null.
                viewModel._navigation.setValue(new UsernameNew(username != null ? username : ""));
                return Unit.INSTANCE;
            }
            case 6: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                AccountData data = viewModel._account.getValue();
                String address = null;
                if (data != null) {
                    UserProfileDomainModel user = data.user;
                    if (user != null) {
                        EmailDomainModel email = user.getEmail();
                        if (email != null) {
                            address = email.address;
                        }
                    }
                }
                // Same empty-string fallback: before the profile loads, this posts Email with an
                // empty address.
                viewModel._navigation.setValue(new Email(address != null ? address : ""));
                return Unit.INSTANCE;
            }
            case 7: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                viewModel._navigation.setValue(AccountNavigation.openBiometric);
                return Unit.INSTANCE;
            }
            case 8: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                viewModel._navigation.setValue(AccountNavigation.openEmail);
                return Unit.INSTANCE;
            }
            case 9: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                CurrencyItemDomainModel profile = viewModel.userProfile;
                // userProfile is the fiat currency item that buildAccountData stores; until
                // account data has been built it is null and the command carries id 0.
                long id = profile != null ? profile.getId() : 0L;
                viewModel._navigation.setValue(new AccountIdCommand(id));
                return Unit.INSTANCE;
            }
            case 10: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                AccountData data = viewModel._account.getValue();
                UserProfileDomainModel user = data != null ? data.user : null;
                String number = null;
                if (user != null) {
                    PhoneDomainModel phone = user.getPhone();
                    if (phone != null) {
                        number = phone.getNumber();
                    }
                }
                // Only a non-empty number counts: a null account, user, phone or number, or an
                // empty string, gives NotificationsState(false).
                boolean noPhone = number == null || number.length() == 0;
                viewModel._navigation.setValue(new NotificationsState(!noPhone));
                return Unit.INSTANCE;
            }
            case 11: {
                ViewModelFactory factory = this.fragment.viewModelFactory;
                // The only case whose result is not Unit: the fragment's view model factory
                // itself.
                return factory;
            }
            case 12: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                // The mode comes from the theme store at click time, not from the view model's
                // themeMode stream.
                ThemeMode mode = viewModel.themeRepository.getThemeMode();
                viewModel._dialog.setValue(new AppThemeSelectorDialogState(mode));
                return Unit.INSTANCE;
            }
            case 13: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                viewModel._navigation.setValue(AccountNavigation.close);
                return Unit.INSTANCE;
            }
            case 14: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                // The support page address is built from the resource provider and the support
                // path, then opened as a Web command.
                String url = SiteUrls.buildSiteUrl(viewModel.resourceProvider, "support");
                viewModel._navigation.setValue(new Web(url));
                return Unit.INSTANCE;
            }
            case 15: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                // Launched in the view model scope, so the sync is cancelled when the view model
                // is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SyncAccountCoroutine(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 16: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                viewModel._navigation.setValue(AccountNavigation.openSupport);
                return Unit.INSTANCE;
            }
            case 17: {
                // The keyboard is hidden first, whichever branch follows.
                this.fragment.hideKeyboard();
                AccountViewModel viewModel = this.fragment.getViewModel();
                // LoadingState opens phone verification; any other login state, including none
                // posted yet, launches the submit coroutine instead.
                if (viewModel._loginState.getValue() instanceof LoadingState) {
                    viewModel._navigation.setValue(AccountNavigation.openPhoneVerification);
                } else {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SubmitAccountCoroutine(viewModel, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                AccountViewModel viewModel = this.fragment.getViewModel();
                AccountData data = viewModel._account.getValue();
                UserProfileDomainModel user = data != null ? data.user : null;
                String number = null;
                if (user != null) {
                    PhoneDomainModel phone = user.getPhone();
                    if (phone != null) {
                        number = phone.getNumber();
                    }
                }
                // With a non-empty number the next step depends on the profile; with none,
                // openPhoneSettings tracks the phone entry event and opens security directly.
                if (number != null && number.length() != 0) {
                    AccountNavigation target = AccountNavigation.openSecurity;
                    MutableLiveData<AccountCommand> navigation = viewModel._navigation;
                    // Two-factor wins over phone verification: openSecurity is parked in
                    // pendingNavigation and the account dialog shows first.
                    if (user != null && user.twoFactorEnabled) {
                        viewModel.pendingNavigation = target;
                        navigation.setValue(AccountNavigation.showAccountDialog);
                    } else if (user != null && user.phoneVerified) {
                        viewModel.openPhoneSettings();
                    } else {
                        // openSecurity waits while limits open; onPhoneNumberVerified later
                        // resumes it and clears the field. Example: a number present, two-factor
                        // off, phone unverified gives openLimits now and openSecurity after
                        // verification.
                        viewModel.pendingNavigation = target;
                        navigation.setValue(AccountNavigation.openLimits);
                    }
                } else {
                    viewModel.openPhoneSettings();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
