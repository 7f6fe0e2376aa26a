/*
 * Drives the code-entry screen of a 2FA setup. The constructor derives the active method from
 * TwoFactorSetupData, seeds the LiveData fields, exposes them as Flows and calls sendCode, which
 * launches SendCodeCoroutine only for SMS or e-mail and only when SecretProvider returns a secret.
 * Digit taps, received SMS codes, paste, resume and the next button all end in verifyCode, which
 * launches TwoFactorSetupCoroutine only for a six-digit code. handleError resets the view state
 * and maps each failure to fields or effects. Navigation and effects go out through one-slot
 * shared flows.
 */
package twofactor;

import app.auth4.AuthErrorHandler;

import app.ui.bindings.BinaryOperationSwitch;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;
import com.velravik.data.exceptions.WrongAuthParamCodeException;
import com.velravik.data.features.resetpassword.repository.ResetPasswordRepositoryImpl;
import com.velravik.domain.features.account.models.TwoFactorSetupData;
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;

import coroutines.CoroutineLauncher;

import app.compose.content.FieldValidator;

import app.ui7.LiveDataCombiner;

import offer.wrapper.OfferDetailsWrapper;
import offer.wrapper.OfferSummaryWrapper;

import security.SecretProvider;

import app.session.SessionViewModel;

import app.validation.CodeValidator;

public final class TwoFactorSetupViewModel extends SessionViewModel {
    /**
     * Only touched through getClass() in verifyCode; the check itself is the static
     * isSixDigitCode.
     */
    public final CodeValidator codeValidator;
    /**
     * The code typed so far. It starts with no value, which codeInputViewState shows as an empty
     * string.
     */
    public final androidx.lifecycle.MutableLiveData codeField;
    public final OfferDetailsWrapper codeRepository;
    public final androidx.lifecycle.MutableLiveData errorMessage;
    public final OfferSummaryWrapper eventTracker;
    public final androidx.lifecycle.MutableLiveData isLoading;
    /**
     * The last six-digit code seen by onCodeReceived. A code that fails the check does not
     * overwrite it, and it is not cleared after a paste.
     */
    public String pendingCode;
    public final androidx.lifecycle.MutableLiveData mutableContext;
    public final androidx.lifecycle.MutableLiveData mutableMethod;
    public final androidx.lifecycle.MutableLiveData mutableNavigation;
    public final androidx.lifecycle.MutableLiveData mutableViewState;
    public final androidx.lifecycle.MutableLiveData mutableErrorMessage;
    public final androidx.lifecycle.MutableLiveData mutableScreen;
    public final kotlinx.coroutines.flow.Flow<Navigation> navigation;
    public final TwoFactorAuthMethod method;
    public final androidx.lifecycle.MutableLiveData viewState;
    public final androidx.lifecycle.MutableLiveData screen;
    /**
     * Supplies methodFrom and methodTo in the constructor, and is also wrapped in Success by
     * ResetStateCoroutine.
     */
    public final TwoFactorSetupData setupData;
    public final SecretProvider secretProvider;
    public final String setupKey;
    public final androidx.lifecycle.MutableLiveData buttonEnabled;
    public final androidx.lifecycle.MutableLiveData submitEnabled;
    public final androidx.lifecycle.MutableLiveData canSubmit;

    /** One-off messages of the code screen. */
    public static abstract class ViewEffect {
        public static final class ShowError extends ViewEffect {
            public final String message;

            public ShowError(String message) {
                this.message = message;
            }
        }
    }

    /** Where the code screen goes. */
    public static abstract class Navigation {
        /** Leaves the screen without a result. */
        public static final class Back extends Navigation {
            public static final Back INSTANCE = new Back();
        }

        /** The change is confirmed: the screen closes and reports it to the 2FA method screen. */
        public static final class Done extends Navigation {
            public static final Done INSTANCE = new Done();
        }

        /** The user asks for support. */
        public static final class ContactUs extends Navigation {
            public static final ContactUs INSTANCE = new ContactUs();
        }
    }

    /** Whether a code is being checked. */
    public static abstract class CodeVerificationState {
        public static final class Idle extends CodeVerificationState {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class InProgress extends CodeVerificationState {
            public static final InProgress INSTANCE = new InProgress();
        }
    }

    /** The code as typed so far. */
    public static final class CodeInputViewState {
        public final String code;

        public CodeInputViewState(String code) {
            this.code = code;
        }
    }

    /**
     * Replay 0 with one extra slot and DROP_OLDEST: late collectors get no replay, tryEmit never
     * fails, and an uncollected event is replaced by the next one or lost when no one collects.
     */
    private final kotlinx.coroutines.flow.MutableSharedFlow<Navigation> navigationEvents =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    private final kotlinx.coroutines.flow.MutableSharedFlow<ViewEffect> viewEffects =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /**
     * A read-only view of viewEffects; only this class emits into it.
     */
    public final kotlinx.coroutines.flow.Flow<ViewEffect> viewEffect = viewEffects;
    public final kotlinx.coroutines.flow.Flow<TwoFactorAuthMethod> verificationType;
    /** Only codes sent by SMS or e-mail can be sent again. */
    public final kotlinx.coroutines.flow.Flow<Boolean> showResendButton;
    /**
     * Follows buttonEnabled, which FieldValidator(4) derives from the loading flag.
     */
    public final kotlinx.coroutines.flow.Flow<Boolean> enableResendButton;
    /**
     * Follows canSubmit.
     */
    public final kotlinx.coroutines.flow.Flow<Boolean> enablePasteButton;
    public final kotlinx.coroutines.flow.Flow<CodeVerificationState> codeVerificationState;
    public final kotlinx.coroutines.flow.Flow<CodeInputViewState> codeInputViewState;

    public TwoFactorSetupViewModel(TwoFactorSetupData twoFactorSetupData, String str, SecretProvider secretProvider, OfferSummaryWrapper offerSummaryWrapper, OfferDetailsWrapper offerDetailsWrapper, CodeValidator codeValidator, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.setupData = twoFactorSetupData;
        this.setupKey = str;
        this.secretProvider = secretProvider;
        this.eventTracker = offerSummaryWrapper;
        this.codeRepository = offerDetailsWrapper;
        this.codeValidator = codeValidator;
        // Three pairs share one LiveData object each: mutableScreen and screen,
        // mutableErrorMessage and errorMessage, mutableViewState and viewState. A write through
        // either name is seen through both.
        androidx.lifecycle.MutableLiveData screenEvents = new androidx.lifecycle.MutableLiveData();
        this.mutableScreen = screenEvents;
        this.screen = screenEvents;
        androidx.lifecycle.MutableLiveData errorEvents = new androidx.lifecycle.MutableLiveData();
        this.mutableErrorMessage = errorEvents;
        this.errorMessage = errorEvents;
        // Starts as FALSE and feeds both canSubmit and buttonEnabled.
        androidx.lifecycle.MutableLiveData loading = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
        this.isLoading = loading;
        androidx.lifecycle.MutableLiveData contextData = new androidx.lifecycle.MutableLiveData();
        this.mutableContext = contextData;
        // canSubmit combines the loading flag with mutableContext through
        // BinaryOperationSwitch(18), which holds the combining rule.
        this.canSubmit = LiveDataCombiner.INSTANCE.combine2(loading, contextData, new BinaryOperationSwitch(18));
        androidx.lifecycle.MutableLiveData methodData = new androidx.lifecycle.MutableLiveData();
        this.mutableMethod = methodData;
        this.codeField = new androidx.lifecycle.MutableLiveData();
        this.submitEnabled = new androidx.lifecycle.MutableLiveData();
        this.buttonEnabled = LiveDataCombiner.INSTANCE.mapSource(loading, new FieldValidator(4));
        androidx.lifecycle.MutableLiveData navigationData = new androidx.lifecycle.MutableLiveData();
        this.mutableNavigation = navigationData;
        // navigation is the shared flow itself, so collectors receive Back, Done and ContactUs.
        // mutableNavigation is a separate LiveData that this Flow does not reflect.
        this.navigation = this.navigationEvents;
        androidx.lifecycle.MutableLiveData viewStateData = new androidx.lifecycle.MutableLiveData();
        this.mutableViewState = viewStateData;
        this.viewState = viewStateData;
        TwoFactorAuthMethod methodFrom = twoFactorSetupData.getMethodFrom();
        TwoFactorAuthMethod methodTo = twoFactorSetupData.getMethodTo();
        TwoFactorAuthMethod twoFactorAuthMethod = TwoFactorAuthMethod.SMS;
        // SMS wins when the current method is SMS, or when it is NONE and the target is SMS. EMAIL
        // follows by the same rule, and every other pair falls to GA. For example, NONE to EMAIL
        // gives EMAIL, EMAIL to SMS gives EMAIL, and GA to SMS or NONE to GA gives GA.
        TwoFactorAuthMethod methodResult = (methodFrom == twoFactorAuthMethod || (methodFrom == TwoFactorAuthMethod.NONE && methodTo == twoFactorAuthMethod)) ? twoFactorAuthMethod : methodFrom == TwoFactorAuthMethod.EMAIL || (methodFrom == TwoFactorAuthMethod.NONE && methodTo == TwoFactorAuthMethod.EMAIL) ? TwoFactorAuthMethod.EMAIL : TwoFactorAuthMethod.GA;
        this.method = methodResult;
        methodData.setValue(methodResult);
        // Only the two methods that send a code put SuccessOutcome on the error field; for GA it
        // stays without a value.
        if (methodResult == twoFactorAuthMethod || methodResult == TwoFactorAuthMethod.EMAIL) {
            errorEvents.setValue(SuccessOutcome.successOutcome);
        }
        viewStateData.setValue(VerificationState.idle);
        // submitEnabled, and therefore showResendButton, is true only for SMS and e-mail.
        this.submitEnabled.setValue(methodResult == twoFactorAuthMethod || methodResult == TwoFactorAuthMethod.EMAIL);
        // asFlow emits the current value of the LiveData to each new collector, then its later
        // changes while collected.
        this.verificationType = androidx.lifecycle.FlowLiveDataConversions.asFlow((androidx.lifecycle.LiveData<TwoFactorAuthMethod>) methodData);
        this.showResendButton = androidx.lifecycle.FlowLiveDataConversions.asFlow((androidx.lifecycle.LiveData<Boolean>) this.submitEnabled);
        this.enableResendButton = androidx.lifecycle.FlowLiveDataConversions.asFlow((androidx.lifecycle.LiveData<Boolean>) this.buttonEnabled);
        this.enablePasteButton = androidx.lifecycle.FlowLiveDataConversions.asFlow((androidx.lifecycle.LiveData<Boolean>) this.canSubmit);
        // loading maps to InProgress; idle, failure, success and any other value map to Idle.
        this.codeVerificationState = androidx.lifecycle.FlowLiveDataConversions.asFlow(androidx.lifecycle.Transformations.map(
                (androidx.lifecycle.LiveData<Object>) viewStateData,
                (kotlin.jvm.functions.Function1<Object, CodeVerificationState>) state -> state == VerificationState.loading
                        ? CodeVerificationState.InProgress.INSTANCE : CodeVerificationState.Idle.INSTANCE));
        this.codeInputViewState = androidx.lifecycle.FlowLiveDataConversions.asFlow(androidx.lifecycle.Transformations.map(
                (androidx.lifecycle.LiveData<Object>) this.codeField,
                (kotlin.jvm.functions.Function1<Object, CodeInputViewState>) code -> new CodeInputViewState(code == null ? "" : (String) code)));
        // Called last because sendCode reads this.method, which must already be set. A code
        // request therefore starts as soon as the view model is built.
        sendCode();
    }

    public final void handleError(Throwable th) {
        // Every error first returns the view state to idle; the wrong-confirmation branch then
        // moves it on to loading.
        this.mutableViewState.setValue(VerificationState.idle);
        if (th instanceof WrongAuthParamCodeException) {
            String message = th.getMessage();
            if (message == null) {
                message = "";
            }
            // The message goes out twice, as WrongAuthParam on the error field and as a ShowError
            // effect; a null message becomes empty in both.
            this.mutableErrorMessage.setValue(new WrongAuthParam(message));
            this.viewEffects.tryEmit(new ViewEffect.ShowError(message));
            // The refused code is cleared, so the code is typed again from its first digit.
            this.codeField.setValue("");
            return;
        }
        if (th instanceof ResetPasswordRepositoryImpl.WrongConfirmationCodeException) {
            this.codeField.setValue("");
            // The field is cleared, navigation is set to CodeSetupState.sending, and the view
            // state passes through idle to loading, so observers see both values in that order.
            this.mutableNavigation.setValue(CodeSetupState.sending);
            androidx.lifecycle.MutableLiveData viewStateData = this.mutableViewState;
            VerificationState verificationState = VerificationState.idle;
            viewStateData.setValue(verificationState);
            viewStateData.setValue(VerificationState.loading);
            return;
        }
        // Network errors set RetryOutcome.retry and API errors set CancelledOutcome.cancelled. Any
        // other throwable changes nothing beyond the idle reset.
        if (th instanceof VelravikNetworkException) {
            this.mutableErrorMessage.setValue(RetryOutcome.retry);
        } else if (th instanceof VelravikApiException) {
            this.mutableErrorMessage.setValue(CancelledOutcome.cancelled);
        }
    }

    public final void sendCode() {
        TwoFactorAuthMethod twoFactorAuthMethod = TwoFactorAuthMethod.SMS;
        TwoFactorAuthMethod twoFactorAuthMethod2 = this.method;
        // GA never sends a code, and a null secret makes the call a silent no-op.
        if (twoFactorAuthMethod2 == twoFactorAuthMethod || twoFactorAuthMethod2 == TwoFactorAuthMethod.EMAIL) {
            String secret = this.secretProvider.getSecret();
            if (secret != null) {
                // Runs in viewModelScope, so the request is cancelled when the view model is
                // cleared.
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new SendCodeCoroutine(this, secret, null), 3);
            }
        }
    }

    /** A code read from the confirmation SMS: shown and checked. */
    public final void onCodeReceived(String code) {
        // pendingCode keeps only six-digit codes, but the field shows, and verifyCode receives,
        // whatever arrived.
        if (CodeValidator.isSixDigitCode(code)) {
            this.pendingCode = code;
        }
        this.codeField.setValue(code);
        verifyCode(code);
    }

    /**
     * The screen is shown again: a complete code that is still typed in (e.g. one whose check was
     * interrupted) is checked once more.
     */
    public final void onViewResumed() {
        String code = (String) this.codeField.getValue();
        // Skipped while a check is loading, so showing the screen again mid-check does not start a
        // second one. verifyCode also ignores codes that are not six digits.
        if (code != null && VerificationState.loading != this.mutableViewState.getValue()) {
            verifyCode(code);
        }
    }

    public final void onDigitClicked(int digit) {
        String current = (String) this.codeField.getValue();
        if (current == null) {
            current = "";
        }
        // Digits beyond the sixth are ignored; the sixth submits the code.
        if (current.length() < 6) {
            // The int is appended as decimal text and every digit calls verifyCode, but only a
            // full code launches the check: "12345" plus 6 gives "123456".
            String code = current + digit;
            this.codeField.setValue(code);
            verifyCode(code);
        }
    }

    public final void onClickNextButton() {
        String code = (String) this.codeField.getValue();
        if (code != null) {
            verifyCode(code);
        }
    }

    /** Puts in the last complete code kept from the clipboard or the SMS, and checks it. */
    public final void onClickPasteButton() {
        String code = this.pendingCode;
        if (code != null) {
            // Reuses onCodeReceived, so a paste both shows and checks the code. With no kept code,
            // nothing happens.
            onCodeReceived(code);
        }
    }

    public final void onClickBackButton() {
        // Back and ContactUs share the one-slot flow, so a second event emitted before collection
        // replaces the first.
        this.navigationEvents.tryEmit(Navigation.Back.INSTANCE);
    }

    public final void onClickResendCode() {
        sendCode();
    }

    public final void onClickContactUs() {
        this.navigationEvents.tryEmit(Navigation.ContactUs.INSTANCE);
    }

    /** The change went through: the screen closes with the result. */
    public final void onSetupConfirmed() {
        // The success view state is set before Done is emitted.
        this.mutableViewState.setValue(VerificationState.success);
        this.navigationEvents.tryEmit(Navigation.Done.INSTANCE);
    }

    public final void verifyCode(String str) {
        this.codeValidator.getClass();
        // Only a six-digit code starts TwoFactorSetupCoroutine; anything else is dropped without
        // feedback. Each accepted call launches its own coroutine in viewModelScope.
        if (CodeValidator.isSixDigitCode(str)) {
            CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new TwoFactorSetupCoroutine(this, str, null), 3);
        }
    }
}
