/*
 * Backs the email verification screen. The typed code, loading flag, verification state, errors
 * and one-off events all live in LiveData fields that view code observes, and each view field is
 * the same object as its input field, so setting the input reaches observers directly. formValid
 * and loadingVisible are derived from loadingInput, with codeValidInput also feeding formValid.
 * Keypad events and three lazily cached getters hand off to VerifyEmailKeypad. The success and
 * error callbacks set loading, state and navigation here, and handleVerificationError is the
 * shared failure path that the error coroutines call with the view model they hold.
 */
package app.auth.nav;

import androidx.lifecycle.MutableLiveData;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;
import com.velravik.data.features.resetpassword.repository.ResetPasswordRepositoryImpl;

import app.analytics.params.RegistrationTracker;
import app.auth4.AuthErrorHandler;
import app.errors.AuthRepositoryHolder;
import app.compose.content.FieldValidator;
import app.torlevia.InstallReferrerHandler;
import app.remoteconfig.ConfigResolver;
import app.session.SessionViewModel;
import app.session2.UserIdentityManager;
import app.ui.bindings.BinaryOperationSwitch;
import app.ui7.LiveDataCombiner;
import app.validation.CodeValidator;
import flow.FlowFactory;
import flow.VerifyServiceHolder;

public final class VerifyEmailViewModel extends SessionViewModel {
    public final AuthRepositoryHolder verifyEmailUseCase;
    public final VerifyServiceHolder sendCodeUseCase;
    public final FlowFactory checkCodeUseCase;
    public final RegistrationTracker userRepository;
    public final UserIdentityManager analyticsTracker;
    public final CodeValidator emailValidator;
    public final ConfigResolver resendTimer;
    public final InstallReferrerHandler navigator;
    public final MutableLiveData resendEventInput;
    /**
     * Same object as resendEventInput. errorView, stateView and uiEventView pair with their inputs
     * the same way, so there is no separate copy to keep in sync.
     */
    public final MutableLiveData resendEventView;
    public final MutableLiveData errorInput;
    public final MutableLiveData errorView;
    /**
     * Drives formValid, loadingVisible and getEnableResend. The coroutines and success callbacks
     * set it back to false when their work ends.
     */
    public final MutableLiveData loadingInput;
    /**
     * The last submitted code that passed the six-digit check. It is null until one does, and no
     * method here clears it.
     */
    public String pendingCode;
    public final MutableLiveData emailInput;
    public final MutableLiveData codeValidInput;
    public final MutableLiveData formValid;
    public final MutableLiveData loadingVisible;
    /**
     * Starts unset; callers treat a null value as the empty string.
     */
    public final MutableLiveData codeText;
    public final MutableLiveData stateInput;
    public final MutableLiveData stateView;
    public final MutableLiveData uiEventInput;
    public final MutableLiveData uiEventView;

    public VerifyEmailViewModel(String email, AuthRepositoryHolder verifyEmailUseCase,
                                VerifyServiceHolder sendCodeUseCase, FlowFactory checkCodeUseCase,
                                RegistrationTracker userRepository, UserIdentityManager analyticsTracker,
                                CodeValidator emailValidator, ConfigResolver resendTimer,
                                InstallReferrerHandler navigator, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);

        this.verifyEmailUseCase = verifyEmailUseCase;
        this.sendCodeUseCase = sendCodeUseCase;
        this.checkCodeUseCase = checkCodeUseCase;
        this.userRepository = userRepository;
        this.analyticsTracker = analyticsTracker;
        this.emailValidator = emailValidator;
        this.resendTimer = resendTimer;
        this.navigator = navigator;
        this.resendEventInput = new MutableLiveData();
        this.resendEventView = resendEventInput;
        this.errorInput = new MutableLiveData();
        this.errorView = errorInput;
        Boolean initialValue = Boolean.FALSE;
        // Unlike the other inputs, loading starts with a value, false, before the combiners below
        // are built on it.
        this.loadingInput = new MutableLiveData(initialValue);
        this.emailInput = new MutableLiveData();
        this.codeValidInput = new MutableLiveData();
        MutableLiveData loading = this.loadingInput;
        MutableLiveData codeValid = this.codeValidInput;
        BinaryOperationSwitch logic = new BinaryOperationSwitch(19);
        // BinaryOperationSwitch decides how loading and code validity combine into formValid.
        this.formValid = LiveDataCombiner.INSTANCE.combine2(loading, codeValid, logic);

        this.loadingVisible = LiveDataCombiner.INSTANCE.mapSource(this.loadingInput, new FieldValidator(14));

        this.codeText = new MutableLiveData();
        this.stateInput = new MutableLiveData();
        this.stateView = stateInput;
        this.uiEventInput = new MutableLiveData();
        this.uiEventView = uiEventInput;

        // Set only after every LiveData exists. stateView is stateInput, so this starts the screen
        // in IDLE.
        this.emailInput.setValue(email);
        BaseRange idleState = BaseRange.IDLE;
        this.stateView.setValue(idleState);
    }

    // The keypad screen's surface (VerifyEmailFragment); its behaviour is in VerifyEmailKeypad.kt.

    /** Where the keypad screen goes: back, or on once the address is verified. */
    public enum Navigation {
        BACK,
        VERIFIED;

        /**
         * Hands the fragment and value to VerifyEmailKeypad.navigate; the constants themselves
         * carry no state.
         */
        public static void onNavigate(androidx.fragment.app.Fragment fragment, Navigation navigation) {
            VerifyEmailKeypad.navigate(fragment, navigation);
        }
    }

    /** The keypad screen's one-off messages. */
    public enum ViewEffect {
        CODE_RESENT,
        NETWORK_ERROR,
        GENERIC_ERROR;

        public static void onEffect(androidx.fragment.app.Fragment fragment, ViewEffect effect) {
            VerifyEmailKeypad.showEffect(fragment, effect);
        }
    }

    /** The code boxes: the digits typed and their style. */
    public static final class CodeInputViewState {
        public final String code;
        public final app.codeinput.CodeInputStyle style;

        public CodeInputViewState(String code, app.codeinput.CodeInputStyle style) {
            this.code = code;
            this.style = style;
        }
    }

    /** The check of the code: none running, running, or the code accepted. */
    public enum CodeVerificationState {
        IDLE,
        VERIFYING,
        VERIFIED
    }

    /**
     * Written by onBackPressed and onSuccessVerify, and exposed read-only through getNavigation.
     */
    public final MutableLiveData<Navigation> navigationInput = new MutableLiveData<>();
    /**
     * Paste starts disabled, and no method here turns it on.
     */
    public final MutableLiveData<Boolean> pasteEnabled = new MutableLiveData<>(Boolean.FALSE);
    /**
     * This field and the two below are built by VerifyEmailKeypad on the first get call and reused
     * on later calls.
     */
    private androidx.lifecycle.LiveData<ViewEffect> viewEffects;
    private androidx.lifecycle.LiveData<CodeInputViewState> codeInputState;
    private androidx.lifecycle.LiveData<CodeVerificationState> codeVerificationState;

    public final androidx.lifecycle.LiveData<Navigation> getNavigation() {
        return navigationInput;
    }

    public final androidx.lifecycle.LiveData<ViewEffect> getViewEffects() {
        if (viewEffects == null) viewEffects = VerifyEmailKeypad.viewEffects(this);
        return viewEffects;
    }

    public final MutableLiveData getSelectedEmail() {
        return emailInput;
    }

    /** Resending is possible while no request runs. */
    public final androidx.lifecycle.LiveData<Boolean> getEnableResend() {
        // Each call maps loadingInput afresh instead of caching the result. Only Boolean.TRUE
        // disables resend, so false or an unset flag leaves it enabled.
        return androidx.lifecycle.Transformations.map((MutableLiveData<Object>) loadingInput,
                (kotlin.jvm.functions.Function1<Object, Boolean>) loading -> !Boolean.TRUE.equals(loading));
    }

    public final androidx.lifecycle.LiveData<Boolean> getEnablePaste() {
        return pasteEnabled;
    }

    public final androidx.lifecycle.LiveData<CodeInputViewState> getCodeInputState() {
        if (codeInputState == null) codeInputState = VerifyEmailKeypad.codeInputState(this);
        return codeInputState;
    }

    public final androidx.lifecycle.LiveData<CodeVerificationState> getCodeVerificationState() {
        if (codeVerificationState == null) codeVerificationState = VerifyEmailKeypad.codeVerificationState(this);
        return codeVerificationState;
    }

    public final void onBackPressed() {
        navigationInput.setValue(Navigation.BACK);
    }

    public final void onResume() {
        VerifyEmailKeypad.onResume(this);
    }

    public final void onDigitClicked(int digit) {
        VerifyEmailKeypad.onDigitClicked(this, digit);
    }

    public final void onSubmitClicked() {
        VerifyEmailKeypad.onSubmitClicked(this);
    }

    /** A long press on submit pastes. */
    public final void onSubmitLongClicked() {
        VerifyEmailKeypad.onPasteClicked(this);
    }

    public final void onPasteClicked() {
        VerifyEmailKeypad.onPasteClicked(this);
    }

    public final void onResendClicked() {
        VerifyEmailKeypad.onResendClicked(this);
    }

    /** The loading flag, as Kotlin callers read it. */
    public final MutableLiveData<Boolean> getIsLoading() {
        return loadingInput;
    }

    /** A resent code is reported once through resendEventView. */
    public final void onCodeResent() {
        resendEventInput.setValue(ResendEvent.RESEND);
    }

    /** The resend countdown; a verification attempt puts it back to idle. */
    public final MutableLiveData<countdown2.ResendState> countdown = new MutableLiveData<>();

    /** The code was accepted: loading ends, the boxes turn green and the screen moves on. */
    public final void onSuccessVerify(Object result) {
        // The order matters to observers: loading ends, state turns SUCCESS, and only then does
        // VERIFIED navigation fire. Each setValue notifies active observers before the next one
        // runs.
        loadingInput.setValue(Boolean.FALSE);
        stateInput.setValue(BaseRange.SUCCESS);
        navigationInput.setValue(Navigation.VERIFIED);
    }

    /** A new code was sent: loading ends and the screen says so once. */
    public final void onSuccessCheck(Object result) {
        loadingInput.setValue(Boolean.FALSE);
        // A new code leaves the state and the typed code as they are; only loading and the RESEND
        // event change.
        onCodeResent();
    }

    /** Asking for a new code failed: loading ends and the error is shown as a verification error. */
    public final void onErrorCheck(Throwable error) {
        loadingInput.setValue(Boolean.FALSE);
        // Uses the same mapping as the coroutines' error path, after loading ends, so a failed
        // resend still shows the network or API error.
        handleVerificationError(this, error);
    }

    public static void handleVerificationError(VerifyEmailViewModel viewModel, Throwable error) {
        MutableLiveData stateInput = viewModel.stateInput;
        BaseRange idleState = BaseRange.IDLE;
        // Every error first returns the state to IDLE, so an error that matches no branch below
        // still leaves the screen idle rather than verifying.
        stateInput.setValue(idleState);

        boolean isWrongCode = error instanceof ResetPasswordRepositoryImpl.WrongConfirmationCodeException;
        BaseRange errorState = BaseRange.ERROR;
        ActiveTradesViewModel emptyEvent = ActiveTradesViewModel.EMPTY;

        MutableLiveData stateInput_1 = viewModel.stateInput;
        MutableLiveData uiEventInput = viewModel.uiEventInput;
        MutableLiveData codeText = viewModel.codeText;

        // Wrong code and unknown user share one path: the code is cleared, the EMPTY event is
        // sent, and the state goes IDLE then ERROR. Each such failure therefore ends on ERROR
        // after passing through IDLE.
        if (isWrongCode) {
            String emptyCode = "";
            codeText.setValue(emptyCode);
            uiEventInput.setValue(emptyEvent);
            stateInput_1.setValue(idleState);
            stateInput_1.setValue(errorState);
        } else if (error instanceof ResetPasswordRepositoryImpl.UserNotFoundException) {
            String emptyCode_1 = "";
            codeText.setValue(emptyCode_1);
            uiEventInput.setValue(emptyEvent);
            stateInput_1.setValue(idleState);
            stateInput_1.setValue(errorState);
        } else {
            // Other errors keep the typed code. Network is checked before API, so an error of both
            // types gets LoadCountryRequirements, and any other throwable posts nothing to
            // errorInput.
            boolean networkError = error instanceof VelravikNetworkException;
            MutableLiveData errorInput = viewModel.errorInput;

            if (networkError) {
                LoadCountryRequirements countryErrorEvent = LoadCountryRequirements.instance;
                errorInput.setValue(countryErrorEvent);
            } else if (error instanceof VelravikApiException) {
                PhoneErrorEvent phoneErrorEvent = PhoneErrorEvent.instance;
                errorInput.setValue(phoneErrorEvent);
            }
        }
    }
}
