package app.auth.nav;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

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
import flow.SourceHolder;

/**
 * Each view field is the same object as its input. loadingInput starts as FALSE, while the other
 * inputs start with no value.
 */
public final class VerifyEmailViewModel extends SessionViewModel {
    public final AuthRepositoryHolder verifyEmailUseCase;
    public final SourceHolder sendCodeUseCase;
    public final FlowFactory checkCodeUseCase;
    public final RegistrationTracker userRepository;
    public final UserIdentityManager analyticsTracker;
    public final CodeValidator emailValidator;
    public final ConfigResolver resendTimer;
    public final InstallReferrerHandler navigator;
    public final W_2 resendEventInput;
    public final W_2 resendEventView;
    public final W_2 errorInput;
    public final W_2 errorView;
    public final X_2 loadingInput;
    public String pendingCode;
    public final X_2 emailInput;
    public final X_2 codeValidInput;
    public final W_2 formValid;
    public final W_2 loadingVisible;
    public final X_2 codeText;
    public final X_2 stateInput;
    public final X_2 stateView;
    public final X_2 uiEventInput;
    public final X_2 uiEventView;

    public VerifyEmailViewModel(String email, AuthRepositoryHolder verifyEmailUseCase,
                                SourceHolder sendCodeUseCase, FlowFactory checkCodeUseCase,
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
        this.resendEventInput = new W_2(1);
        this.resendEventView = resendEventInput;
        this.errorInput = new W_2(1);
        this.errorView = errorInput;
        Boolean initialValue = Boolean.FALSE;
        this.loadingInput = new X_2(initialValue);
        this.emailInput = new X_2();
        this.codeValidInput = new X_2();
        X_2 loading = this.loadingInput;
        X_2 codeValid = this.codeValidInput;
        BinaryOperationSwitch logic = new BinaryOperationSwitch(19);
        // formValid depends on both the loading flag and the code-validity flag.
        this.formValid = LiveDataCombiner.combine2(loading, codeValid, logic);

        this.loadingVisible = LiveDataCombiner.mapSource(this.loadingInput, new FieldValidator(14));

        this.codeText = new X_2();
        this.stateInput = new X_2();
        this.stateView = stateInput;
        this.uiEventInput = new X_2();
        this.uiEventView = uiEventInput;

        // The email and IDLE state are set last, after every field is assigned. stateView is the
        // same object as stateInput.
        this.emailInput.k(email);
        BaseRange idleState = BaseRange.IDLE;
        this.stateView.k(idleState);
    }

    /**
     * Always starts from IDLE. Wrong-code and user-not-found errors clear the entered code and
     * reset the ui event. Network and API errors go to errorInput instead. Any other Throwable
     * leaves only IDLE.
     */
    public static void handleVerificationError(VerifyEmailViewModel viewModel, Throwable error) {
        X_2 stateInput = viewModel.stateInput;
        BaseRange idleState = BaseRange.IDLE;
        stateInput.k(idleState);

        boolean isWrongCode = error instanceof ResetPasswordRepositoryImpl.WrongConfirmationCodeException;
        BaseRange errorState = BaseRange.ERROR;
        ActiveTradesViewModel emptyEvent = ActiveTradesViewModel.EMPTY;

        X_2 stateInput_1 = viewModel.stateInput;
        X_2 uiEventInput = viewModel.uiEventInput;
        X_2 codeText = viewModel.codeText;

        if (isWrongCode) {
            String emptyCode = "";
            codeText.k(emptyCode);
            uiEventInput.k(emptyEvent);
            // IDLE is given again just before ERROR, so an earlier ERROR is followed by IDLE and
            // then a fresh ERROR.
            stateInput_1.k(idleState);
            stateInput_1.k(errorState);
        } else if (error instanceof ResetPasswordRepositoryImpl.UserNotFoundException) {
            String emptyCode_1 = "";
            codeText.k(emptyCode_1);
            uiEventInput.k(emptyEvent);
            stateInput_1.k(idleState);
            stateInput_1.k(errorState);
        } else {
            boolean networkError = error instanceof VelravikNetworkException;
            W_2 errorInput = viewModel.errorInput;

            // The network check comes before the API check, and only one event is sent.
            if (networkError) {
                LoadCountryRequirements countryErrorEvent = LoadCountryRequirements.instance;
                errorInput.k(countryErrorEvent);
            } else if (error instanceof VelravikApiException) {
                PhoneErrorEvent phoneErrorEvent = PhoneErrorEvent.instance;
                errorInput.k(phoneErrorEvent);
            }
        }
    }
}
