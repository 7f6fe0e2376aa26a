/*
 * Packs many unrelated no-argument callbacks into one Function0: the kind chosen at construction
 * selects a branch, and the target is cast to whatever that branch needs. Some branches act and
 * return Unit, such as invoking a view's click callback, launching a coroutine in a view model's
 * scope, dismissing a dialog or clearing a listener. Others build or hand back a value such as a
 * view model factory, web view settings or a page count. Factory branches read their inputs from
 * the fragment's arguments bundle at invoke time, so they must run after the arguments are set.
 */
package app.ui.common;

import app.elredex.TradeViewModelFactory;

import coroutines.CoroutineLauncher;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.coreapplication.webview.WebViewFragment;
import com.velravik.designsystem.widget.QuickActionButton;
import com.velravik.designsystem.widget.kyc.KycLevelView;
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel;
import com.velravik.domain.features.wallet.CryptoCurrency;
import com.velravik.features.marketplace.picker.other.model.OtherFiltersData;
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData;
import com.velravik.features.onboarding.entry.EntryFragment;
import com.velravik.features.onboarding.pager.OnboardingPagerFragment;
import com.velravik.features.pin.setup.confirm.PinConfirmFragment;
import com.velravik.features.pin.setup.create.PinCreateFragment;
import com.velravik.features.solronix.dispute.TradeDisputeFragment;
import com.velravik.features.solronix.feedback.TradeFeedbackFragment;
import com.velravik.features.solronix.feedback.model.TradeFeedbackArgs;
import com.velravik.wallet.feature.account.twofactor.Setup2FAFragment;
import com.velravik.wallet.feature.changelanguage.ChangeLanguageFragment;
import com.velravik.wallet.feature.qrcodereader.QRCodeReaderFragment;
import com.velravik.wallet.feature.username.UpdateUsernameFragment;
import com.velravik.wallet.feature.verification.password.create.CreateNewPasswordFragment;
import com.velravik.wallet.feature.verification.password.reset.ResetPasswordFragment;

import java.time.Duration;

import app.receiver.NamedValue;

import app.analytics.params.TypeAttribute;
import app.analytics.params.SendoutScreenEvent;
import app.analytics.params.ReceiveScreenTracker;

import app.events.ViewModelFactory;

import factory.FragmentViewModelFactory;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import marketplace.filters.StoreHolder;
import marketplace.filters.OtherFiltersPickerFragment;

import twofactor.Setup2FAViewModel;
import createpassword.CreateNewPasswordViewModel;
import twofactor.SetupTwoFactorTask;

import app.telterex.MarketplaceComponentHolder;
import app.telterex.PaymentMethodPickerFragment;
import app.telterex.MarketplaceViewModelFactory;

import app.flow6.CountryPickerFragment;
import app.flow6.PhoneStateHolder;
import app.flow6.PhoneFieldType;

import app.beneficiary2.SelectCustodianFragment;
import app.parcelable.SendoutNetworkInfoFragment;
import app.twofactor.ui.TwoFactorTurnOffDialog;
import dispute.DisputeHolder;
import dispute.TradeDisputeFragmentArgs;
import sendout4.SendoutViewModel;
import sendout4.SendoutBalance;
import sendout4.CreateSendoutTask;
import app.currency.CurrencyCodeMapper;
import app.paging.OnboardingPagerState;
import app.username.UsernameViewModel;
import app.username.UsernameError;
import app.username.ReservedUsernames;
import app.username.UpdateUsernameRequest;
import app.keypad.PinConfirmFragmentArgs;
import app.keypad.ServiceHolder;
import app.state4.WalletMenuBottomSheetFragment;
import app.actions2.TradeFeedbackFragmentArgs;
import app.actions2.ClientWrapper;
import app.resetpassword.ResetPasswordViewModel;
import app.resetpassword.ResetPasswordSubmitCoroutine;
import password.CreatePasswordTask;
import app.pin2.PinCreateModule;

public final class DeferredAction implements Function0 {

    /**
     * Picks the branch. Kind 15 and any value outside 0 to 26 fall to the default branch, which
     * expects a PinCreateFragment.
     */
    public final int kind;
    /**
     * Its runtime type must match what the kind's branch casts to. A mismatch throws
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Each kind is a separate callback bound to its own target type.
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Reads the button's current callback on each call. When none is set, the tap does
                // nothing.
                Function0 onClick = ((QuickActionButton) target).getOnActionButtonClicked();
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            }

            case 1:
                // Returns the fragment's settings object rather than acting on it, so callers must
                // cast the Object result.
                return ((WebViewFragment) target).webViewSettings;

            case 2: {
                CountryPickerFragment fragment = (CountryPickerFragment) target;
                PhoneStateHolder stateHolder = fragment.viewModelFactory;
                // requireArguments throws IllegalStateException if the fragment has no arguments
                // bundle. A missing key yields null here, and that null is passed on to the
                // factory as is.
                CountryCodeDomainModel selectedCode = (CountryCodeDomainModel) fragment.requireArguments()
                        .getParcelable("arg.selected_code");
                PhoneFieldType pickerType = (PhoneFieldType) fragment.requireArguments()
                        .getSerializable("arg.picker_type");
                return new FragmentViewModelFactory(fragment, stateHolder, selectedCode, pickerType, 2);
            }

            case 3: {
                OtherFiltersPickerFragment fragment = (OtherFiltersPickerFragment) target;
                StoreHolder storeHolder = fragment.viewModelFactory;
                OtherFiltersData filtersData = (OtherFiltersData) fragment.requireArguments()
                        .getParcelable("arg.filters_data");
                return new ViewModelFactory(fragment, storeHolder, filtersData, 19);
            }

            case 4: {
                Function0 onClick = ((KycLevelView) target).getOnClicked();
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                // Starts the two-factor setup task in the view model's scope, so the work is
                // cancelled when the view model is cleared.
                Setup2FAViewModel viewModel = ((Setup2FAFragment) target).viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new SetupTwoFactorTask(viewModel, true, null), 3);
                return Unit.INSTANCE;
            }

            case 6:
                // Kinds 6, 12, 14, 16 and 25 only return a factory field the fragment already
                // holds. If that field is null, null is returned.
                return ((QRCodeReaderFragment) target).viewModelFactory;

            case 7: {
                TwoFactorTurnOffDialog dialog = (TwoFactorTurnOffDialog) target;
                // Runs the confirm callback first and only then dismisses. A null onConfirm throws
                // NullPointerException before dismiss is reached.
                DeferredAction onConfirm = dialog.onConfirm;
                onConfirm.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
            }

            case 8: {
                PaymentMethodPickerFragment fragment = (PaymentMethodPickerFragment) target;
                MarketplaceComponentHolder componentHolder = fragment.router3;
                // getInt and getLong return 0 when the key is absent, so missing arguments show up
                // as zero rather than failing.
                int offerType = fragment.requireArguments().getInt("arg.offer_type");
                long currencyId = fragment.requireArguments().getLong("arg.currency_id");
                // A new 300 ms Duration is built on each call. Kind 22 and the default branch pass
                // the same value to their factories.
                Duration duration = Duration.ofMillis(300L);
                PaymentMethodData selectedMethod = (PaymentMethodData) fragment.requireArguments()
                        .getParcelable("arg.selected_payment_method");
                return new MarketplaceViewModelFactory(fragment, componentHolder, offerType, currencyId, duration,
                        selectedMethod);
            }

            case 9: {
                io.sentry.hints.i_2 companion = SelectCustodianFragment.Companion;
                ((SelectCustodianFragment) target).dismiss();
                return Unit.INSTANCE;
            }

            case 10:
                ((SendoutNetworkInfoFragment) target).dismiss();
                return Unit.INSTANCE;

            case 11: {
                TradeDisputeFragment fragment = (TradeDisputeFragment) target;
                DisputeHolder disputeHolder = fragment.factory;
                TradeDisputeFragmentArgs args = TradeDisputeFragmentArgs.fromBundle(fragment.requireArguments());
                // Both values come from the same argument object.
                String tradeId = args.getArgs().getTradeId();
                boolean buyer = args.getArgs().isBuyer();
                return new TradeViewModelFactory(fragment, disputeHolder, tradeId, buyer, 1);
            }

            case 12:
                return ((EntryFragment) target).viewModelFactory;

            case 13: {
                SendoutViewModel viewModel = (SendoutViewModel) target;
                // The balance is the live data's current value, which is null before anything has
                // been set.
                SendoutBalance balance = (SendoutBalance) viewModel.getBalanceLive().getValue();
                String currencyCode;
                if (balance != null) {
                    currencyCode = balance.getCurrencyCode();
                } else {
                    currencyCode = null;
                }
                // Worked case: with no balance yet, currencyCode becomes "", and that same code is
                // mapped, tracked as the type attribute and passed to the task.
                if (currencyCode == null) {
                    currencyCode = "";
                }
                CryptoCurrency currency = CurrencyCodeMapper.toCryptoCurrency(currencyCode);
                ReceiveScreenTracker tracker = viewModel.getNavigator();
                // Arrays.copyOf with length 1 only copies the single-element parameter array.
                NamedValue[] parameters = Arrays.copyOf(
                        new NamedValue[]{new TypeAttribute(currencyCode)}, 1);
                SendoutScreenEvent event = new SendoutScreenEvent("sendout_screen_tap_insert_max_link", parameters);
                // The tap is tracked before the sendout task launches, so the event is recorded
                // whatever the task does afterwards.
                tracker.tracker.track(event);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new CreateSendoutTask(viewModel, currencyCode, currency, null), 3);
                return Unit.INSTANCE;
            }

            case 14:
                return ((ChangeLanguageFragment) target).viewModelFactory;

            case 16:
                return ((OnboardingPagerFragment) target).viewModelFactory;

            case 17: {
                UsernameViewModel viewModel = ((UpdateUsernameFragment) target).viewModel;
                // When isConnected returns false, the error is set to UNAVAILABLE and no
                // validation or request follows.
                boolean available = viewModel.analytics.isConnected();
                // The error is written with setValue, which LiveData allows only on the main
                // thread, so this kind must be invoked there.
                MutableLiveData error = viewModel.usernameError;
                if (!available) {
                    error.setValue(UsernameError.UNAVAILABLE);
                } else {
                    String username = (String) viewModel.username.getValue();
                    // A null username leaves the error untouched and sends nothing.
                    if (username != null) {
                        Iterator iterator = ReservedUsernames.WORDS.iterator();
                        UsernameError usernameError;
                        // Reserved words are checked first, then the allowed pattern, then the minimum length.
                        while (true) {
                            if (!iterator.hasNext()) {
                                if (!viewModel.usernamePattern.matcher(username).matches()) {
                                    usernameError = UsernameError.INVALID_CHARACTERS;
                                } else if (username.length() < 4) {
                                    usernameError = UsernameError.TOO_SHORT;
                                } else {
                                    usernameError = null;
                                }
                                break;
                            }
                            // Reserved words match as case-insensitive substrings, so a username
                            // containing one anywhere is rejected as RESERVED before the pattern
                            // is checked.
                            if (StringsKt.contains(username, (String) iterator.next(), true)) {
                                usernameError = UsernameError.RESERVED;
                                break;
                            }
                        }
                        // Only a username with no error reaches the update request. Otherwise the
                        // error of the first failing rule is set.
                        if (usernameError != null) {
                            error.setValue(usernameError);
                        } else {
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                    new UpdateUsernameRequest(viewModel, username, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            // Removes any click listener from the given view.
            case 18:
                ((View) target).setOnClickListener(null);
                return Unit.INSTANCE;

            case 19:
                ((EditText) target).removeTextChangedListener(null);
                return Unit.INSTANCE;

            // Clears the toolbar's navigation click listener.
            case 20:
                ((MaterialToolbar) target).setNavigationOnClickListener(null);
                return Unit.INSTANCE;

            case 21:
                // Returns the page count boxed as an Integer, since invoke returns Object.
                return ((OnboardingPagerState) target).getPages().size();

            case 22: {
                PinConfirmFragment fragment = (PinConfirmFragment) target;
                ServiceHolder serviceHolder = fragment.viewModelFactory;
                // The pin comes from the navigation arguments parsed out of the fragment's bundle.
                PinConfirmFragmentArgs args = PinConfirmFragmentArgs.fromBundle(fragment.requireArguments());
                Duration duration = Duration.ofMillis(300L);
                String pin = args.getPin();
                return new FragmentViewModelFactory(fragment, serviceHolder, pin, duration, 3);
            }

            case 23: {
                CreateNewPasswordViewModel viewModel = ((CreateNewPasswordFragment) target).viewModel;
                // The task starts only when both the password and its confirmation are non-empty;
                // otherwise the tap does nothing. The cast assumes password holds a String.
                if (((String) viewModel.password).length() != 0 && viewModel.passwordConfirmation.length() != 0) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new CreatePasswordTask(viewModel, null), 3);
                }
                return Unit.INSTANCE;
            }

            case 24: {
                TradeFeedbackFragment fragment = (TradeFeedbackFragment) target;
                ClientWrapper clientWrapper = fragment.navigator;
                TradeFeedbackArgs feedbackArgs = TradeFeedbackFragmentArgs.fromBundle(fragment.requireArguments()).getArgs();
                return new ViewModelFactory(fragment, clientWrapper, feedbackArgs, 22);
            }

            case 25:
                return ((WalletMenuBottomSheetFragment) target).viewModelFactory;

            case 26: {
                ResetPasswordViewModel viewModel = ((ResetPasswordFragment) target).viewModel;
                // Launches the reset submission in the view model's scope every time, with no
                // emptiness check like the one in kind 23.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new ResetPasswordSubmitCoroutine(viewModel, null, null), 3);
                return Unit.INSTANCE;
            }

            default: {
                PinCreateFragment fragment = (PinCreateFragment) target;
                PinCreateModule pinCreateModule = fragment.navigator;
                Duration duration = Duration.ofMillis(300L);
                return new ViewModelFactory(fragment, pinCreateModule, duration, 24);
            }
        }
    }
}
