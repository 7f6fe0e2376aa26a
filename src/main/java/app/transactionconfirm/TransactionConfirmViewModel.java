/*
 * Runs the two-factor step that confirms an outgoing wallet transaction. Keypad callbacks write
 * the code into codeInput and validCode. requestTwoFactorCode launches SendoutConfirmCoroutine for
 * a code that passes CodeValidator, raises loadingState4 and moves screenState to its sending
 * state. onConfirmPassed, onFailure and handleError publish the outcome through screenState,
 * dialogEvents, uiEvents and errorEvents and log it via trackSendScreen; on success they also
 * navigate back with a result. twoFactorMethod and transaction are plain fields that must be set
 * before requiresCodeEntry, resendCode or trackSendScreen run.
 */
package app.transactionconfirm;

import app.analytics.params.AmountInCrypto;
import app.analytics.params.AmountInFiat;
import app.analytics.params.CurrencyCrypto;
import app.analytics.params.CurrencyFiat;
import app.analytics.params.EntryPointObject;
import app.analytics.params.FeeInCrypto;
import app.analytics.params.FeeInFiat;
import app.analytics.params.RecipientExternalProperty;
import app.analytics.params.SuccessProperty;
import app.analytics.params.TrackerHolder;
import app.analytics.params.WalletScreen;
import app.analytics.params.WalletScreenOpenEvent;

import app.auth4.AuthErrorHandler;

import app.compose.content.FieldValidator;

import app.model.bundles.DataBundle;

import app.receiver.NamedValue;

import app.session.SessionViewModel;

import app.state.StateHolder;

import app.auth2.AuthTokenHolder;

import app.ui.bindings.BinaryOperationSwitch;

import app.ui7.LiveDataCombiner;

import app.validation.CodeValidator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;
import com.velravik.data.exceptions.WalletSendException;
import com.velravik.data.exceptions.Wrong2FACode;
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;
import com.velravik.featurewallet.sendout.SendTransaction;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;

import offer.wrapper.OfferSummaryWrapper;

public final class TransactionConfirmViewModel extends SessionViewModel {
    public final AuthTokenHolder authTokenProvider;
    public final TrackerHolder analytics;
    public final OfferSummaryWrapper ratesSource;
    public final CodeValidator emailValidator;
    public final StateHolder countryProvider;
    public final DataBundle walletNavigator;

    /**
     * Each Exposed field is the same object as its partner, and confirmEvents is the same object
     * as confirmInput, so a value set through either name reaches observers of both.
     */
    public final MutableLiveData errorEvents;
    public final MutableLiveData errorEventsExposed;

    /**
     * canSubmit and showResend are both built from this stream.
     */
    public final MutableLiveData loadingState4;
    /**
     * Holds the last isSixDigitCode verdict that TwoFactorActionWithArg sets. It has no value
     * until the first check.
     */
    public final MutableLiveData validCode;
    public final MutableLiveData resultEvents;
    public final MutableLiveData resultEventsExposed;
    /**
     * Current code text. It starts with no value, so readers treat null as an empty code.
     */
    public final MutableLiveData codeInput;
    public final MutableLiveData confirmInput;
    public final MutableLiveData confirmEvents;
    public final MutableLiveData canSubmit;
    public final MutableLiveData showResend;
    public final MutableLiveData screenState;
    public final MutableLiveData screenStateExposed;
    public final MutableLiveData uiEvents;
    public final MutableLiveData uiEventsExposed;
    public final MutableLiveData dialogEvents;
    public final MutableLiveData dialogEventsExposed;

    /**
     * While null, requiresCodeEntry returns false, because null matches neither SMS nor EMAIL.
     */
    public TwoFactorAuthMethod twoFactorMethod;
    /**
     * Sent to analytics as the RecipientExternalProperty value in trackSendScreen.
     */
    public boolean includeFee;
    /**
     * Must be set before trackSendScreen runs, because that method reads six amounts, currency
     * codes and fees from it.
     */
    public SendTransaction transaction;
    public String draftCode;
    /**
     * Last code that passed isSixDigitCode in TwoFactorActionWithArg. TwoFactorActionNoArg's
     * default case replays it.
     */
    public String lastInput;
    public int retryCount;
    /**
     * Job of the latest send launched by requestTwoFactorCode. TwoFactorActionNoArg cancels it
     * before navigating away.
     */
    public Job sendJob;

    public TransactionConfirmViewModel(AuthTokenHolder authTokenProvider, TrackerHolder analytics, OfferSummaryWrapper ratesSource, CodeValidator emailValidator, StateHolder countryProvider, DataBundle walletNavigator, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.authTokenProvider = authTokenProvider;
        this.analytics = analytics;
        this.ratesSource = ratesSource;
        this.emailValidator = emailValidator;
        this.countryProvider = countryProvider;
        this.walletNavigator = walletNavigator;

        MutableLiveData errorsMutable = new MutableLiveData();
        this.errorEvents = errorsMutable;
        this.errorEventsExposed = errorsMutable;

        // The only stream created with a starting value; every other stream here begins unset.
        MutableLiveData loadingMutable = new MutableLiveData(false);
        this.loadingState4 = loadingMutable;

        MutableLiveData validCodeMutable = new MutableLiveData();
        this.validCode = validCodeMutable;

        MutableLiveData resultMutable = new MutableLiveData();
        this.resultEvents = resultMutable;
        this.resultEventsExposed = resultMutable;

        MutableLiveData codeInputMutable = new MutableLiveData();
        this.codeInput = codeInputMutable;

        MutableLiveData confirmInputMutable = new MutableLiveData();
        this.confirmInput = confirmInputMutable;
        this.confirmEvents = confirmInputMutable;

        // canSubmit is built from loading and validCode, and showResend from loading alone.
        this.canSubmit = LiveDataCombiner.INSTANCE.combine2(loadingMutable, validCodeMutable, new BinaryOperationSwitch(20));
        this.showResend = LiveDataCombiner.INSTANCE.mapSource(loadingMutable, new FieldValidator(15));

        MutableLiveData screenMutable = new MutableLiveData();
        this.screenState = screenMutable;
        this.screenStateExposed = screenMutable;

        MutableLiveData uiMutable = new MutableLiveData();
        this.uiEvents = uiMutable;
        this.uiEventsExposed = uiMutable;

        MutableLiveData dialogMutable = new MutableLiveData();
        this.dialogEvents = dialogMutable;
        this.dialogEventsExposed = dialogMutable;
    }

    /**
     * Returns true only for SMS or EMAIL. A null method fails both comparisons and gives false.
     */
    public final boolean requiresCodeEntry() {
        TwoFactorAuthMethod method = twoFactorMethod;
        if (method == null) {
            method = null;
        }
        if (method == TwoFactorAuthMethod.SMS) {
            return true;
        }
        TwoFactorAuthMethod method2 = twoFactorMethod;
        if (method2 != null) {
            method = method2;
        }
        return method == TwoFactorAuthMethod.EMAIL;
    }

    /**
     * Builds nine NamedValue properties from transaction, includeFee and the given outcome, with
     * SEND_SCREEN as the entry point. It tracks them under wallet_screen_confirm_transaction.
     * handleError passes false and onConfirmPassed passes true.
     */
    public final void trackSendScreen(boolean success) {
        SendTransaction tx = transaction;
        if (tx == null) {
            tx = null;
        }
        String cryptoAmount = tx.getCryptoAmount();
        String fiatAmount = tx.getFiatAmount();
        String cryptoCurrency = tx.getCryptoCurrencyCode();
        String fiatCurrency = tx.getFiatCurrencyCode();
        String cryptoFee = tx.getCryptoFee();
        String fiatFee = tx.getFiatFee();
        boolean feeIncluded = includeFee;

        TrackerHolder tracker = analytics;
        WalletScreen screen = WalletScreen.SEND_SCREEN;
        NamedValue[] properties = new NamedValue[]{
                new EntryPointObject(screen),
                new AmountInCrypto(cryptoAmount),
                new AmountInFiat(fiatAmount),
                new CurrencyCrypto(cryptoCurrency),
                new CurrencyFiat(fiatCurrency),
                new FeeInCrypto(cryptoFee),
                new FeeInFiat(fiatFee),
                new RecipientExternalProperty(feeIncluded),
                new SuccessProperty(success)
        };
        WalletScreenOpenEvent event = new WalletScreenOpenEvent("wallet_screen_confirm_transaction", properties);
        tracker.tracker.track(event);
    }

    /**
     * Resets dialog and screen state and logs a failed send before deciding what to show. A
     * Wrong2FACode clears the code and posts no errorEvents value. Other exceptions are checked in
     * order and the first matching branch wins. A WalletSendException shows its own message, or an
     * empty one when that message is null. A network exception shows the third error state and an
     * API exception the second. Any other throwable posts nothing to errorEvents.
     */
    public final void handleError(Throwable throwable) {
        dialogEvents.setValue(TwoFactorStateSms.second);
        screenState.setValue(TwoFactorStateEmail.first);
        trackSendScreen(false);

        if (throwable instanceof Wrong2FACode) {
            codeInput.setValue("");
            uiEvents.setValue(TwoFactorStateGa.first);
            // Setting first and then second posts both values, and setValue delivers each one to
            // active observers in turn.
            screenState.setValue(TwoFactorStateEmail.first);
            screenState.setValue(TwoFactorStateEmail.second);
            return;
        }

        MutableLiveData errors = errorEvents;
        if (throwable instanceof WalletSendException) {
            String message = throwable.getMessage();
            if (message == null) {
                message = "";
            }
            errors.setValue(new ErrorMessage(message));
        } else if (throwable instanceof VelravikNetworkException) {
            errors.setValue(TwoFactorStateError.third);
        } else if (throwable instanceof VelravikApiException) {
            errors.setValue(TwoFactorStateError.second);
        }
    }

    /**
     * Does nothing unless the method is SMS or EMAIL and authTokenProvider returns a non-null
     * token. Otherwise it launches ConfirmCodeCoroutine with that token in the view model's scope.
     */
    public final void resendCode() {
        if (!requiresCodeEntry()) {
            return;
        }

        String token = authTokenProvider.getToken();
        if (token == null) {
            return;
        }

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ConfirmCodeCoroutine(this, token, null), 3);
    }

    /**
     * The send went through with the code: the code is shown as accepted, the send is tracked as
     * a success, and the screen closes with the "2faConfirmed" result.
     */
    public final void onConfirmPassed(Object response) {
        screenState.setValue(TwoFactorStateEmail.fourth);
        trackSendScreen(true);
        navigation.Router router = walletNavigator.first;
        router.executeCommands(new navcommands.NavBackEntry());
        router.resultRegistry.sendResult("2faConfirmed", kotlin.Unit.INSTANCE);
    }

    /** The send failed: loading ends and the error is shown as handleError decides. */
    public final void onFailure(Throwable throwable) {
        loadingState4.setValue(false);
        handleError(throwable);
    }

    /**
     * A code that fails isSixDigitCode is ignored with no state change. Otherwise the screen moves
     * to third, loading turns true, and the launched job is kept in sendJob so the close action
     * can cancel it.
     */
    public final void requestTwoFactorCode(String code) {
        if (!CodeValidator.isSixDigitCode(code)) {
            return;
        }

        screenState.setValue(TwoFactorStateEmail.third);
        loadingState4.setValue(true);
        sendJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SendoutConfirmCoroutine(this, code, null), 3);
    }
}
