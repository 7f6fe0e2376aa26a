/*
 * Holds the phone code verification screen's state and runs its requests. Input handlers write
 * inputText and phoneNumberChangeProgress and call verifyCode, which starts a VerifyCodeJob only
 * once the code passes isSixDigitCode. handleError(Throwable) hands failures to the static
 * handleError, which picks errorState, verifyEvent or setupNavigation by exception type. Several
 * names point at one LiveData object: errorState, errorStateView and viewEffects; setupNavigation,
 * setupNavigationView and navigation; phoneNumberChangeProgress, title and codeInputState;
 * verifyEvent, verifyEventView and codeVerificationState. A write through any name reaches
 * observers of all its aliases.
 */
package app.phoneverify;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.auth4.AuthErrorHandler;

import app.compose.content.FieldValidator;

import app.session.SessionViewModel;

import app.ui.bindings.BinaryOperationSwitch;

import app.ui7.LiveDataCombiner;

import app.validation.CodeValidator;

import app.wrappers.ProviderHolder;
import app.wrappers.SecondaryProviderHolder;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;
import com.velravik.data.features.phonenumber.repository.PhoneRepositoryImpl;
import com.velravik.domain.features.account.models.TwoFactorSetupData;

public final class PhoneNumberVerifyViewModel extends SessionViewModel {
    public final MutableLiveData<Boolean> canSubmit;
    public final MediatorLiveData<ActiveTradesViewModel> errorState;
    public final MediatorLiveData<ActiveTradesViewModel> errorStateView;
    public final MutableLiveData<String> inputText;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<PhoneVerifyAction> phoneNumberChangeProgress;
    /**
     * Filled by PhoneNumberInputAction with the last text that passed isSixDigitCode, and read by
     * PhoneNumberClickAction to submit. It is null until such a text appears.
     */
    public String pendingPhone;
    public final String phoneNumber;
    public final CodeValidator phoneValidator;
    public final ProviderHolder providerHolder;
    public final SecondaryProviderHolder secondaryProviderHolder;
    public final MediatorLiveData<TwoFactorAction> setupNavigation;
    public final MediatorLiveData<TwoFactorAction> setupNavigationView;
    public final MediatorLiveData<Boolean> submitEnabled;
    public final MutableLiveData<PhoneVerifyAction> title;
    /**
     * Passed on as the payload of the security-question destinations that handleError posts.
     */
    public final TwoFactorSetupData twoFactorData;
    public final MediatorLiveData<PhoneVerifyAction> verifyButton;
    public final MutableLiveData<EmailUpdateEvent> verifyEvent;
    public final MutableLiveData<EmailUpdateEvent> verifyEventView;
    // The streams the screen observes, under the names the fragment reads.
    public final androidx.lifecycle.LiveData<ActiveTradesViewModel> viewEffects;
    public final androidx.lifecycle.LiveData<TwoFactorAction> navigation;
    public final androidx.lifecycle.LiveData<Boolean> resendEnabled;
    public final androidx.lifecycle.LiveData<Boolean> pasteEnabled;
    public final androidx.lifecycle.LiveData<PhoneVerifyAction> codeInputState;
    public final androidx.lifecycle.LiveData<EmailUpdateEvent> codeVerificationState;

    public PhoneNumberVerifyViewModel(ProviderHolder providerHolder, SecondaryProviderHolder secondaryProviderHolder, String phoneNumber, TwoFactorSetupData twoFactorData, CodeValidator phoneValidator, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.providerHolder = providerHolder;
        this.secondaryProviderHolder = secondaryProviderHolder;
        this.phoneNumber = phoneNumber;
        this.twoFactorData = twoFactorData;
        this.phoneValidator = phoneValidator;
        this.inputText = new MutableLiveData<>();
        MediatorLiveData<ActiveTradesViewModel> errors = new MediatorLiveData<>();
        this.errorState = errors;
        this.errorStateView = errors;
        MediatorLiveData<TwoFactorAction> navigation = new MediatorLiveData<>();
        this.setupNavigation = navigation;
        this.setupNavigationView = navigation;
        // loading starts as FALSE rather than empty, so resendEnabled can map it from the start.
        this.loading = new MutableLiveData<>(Boolean.FALSE);
        MutableLiveData<Boolean> submitAllowed = new MutableLiveData<>();
        this.canSubmit = submitAllowed;
        // submitEnabled is derived from loading and canSubmit; the cast assumes combine2 returns a
        // MediatorLiveData and fails at runtime otherwise.
        this.submitEnabled = (MediatorLiveData) LiveDataCombiner.INSTANCE.combine2(this.loading, submitAllowed, new BinaryOperationSwitch(16));
        // verifyButton depends on loading alone.
        this.verifyButton = (MediatorLiveData) LiveDataCombiner.INSTANCE.mapSource(this.loading, new FieldValidator(3));
        MutableLiveData<PhoneVerifyAction> codeState = new MutableLiveData<>();
        this.phoneNumberChangeProgress = codeState;
        // Because phoneNumberChangeProgress and title are one object, CodeEntered and Idle values
        // also appear under title and codeInputState.
        this.title = codeState;
        MutableLiveData<EmailUpdateEvent> verifyState = new MutableLiveData<>();
        this.verifyEvent = verifyState;
        this.verifyEventView = verifyState;
        this.viewEffects = errors;
        this.navigation = navigation;
        // Resend waits while a request runs; the paste (primary) button is submitEnabled.
        this.resendEnabled = androidx.lifecycle.Transformations.map(this.loading, isLoading -> !isLoading);
        this.pasteEnabled = this.submitEnabled;
        this.codeInputState = codeState;
        this.codeVerificationState = verifyState;
    }

    // Maps a failed request to the screen's error and navigation state.
    public static final void handleError(PhoneNumberVerifyViewModel viewModel, Throwable e) {
        MutableLiveData<EmailUpdateEvent> verifyState = viewModel.verifyEvent;
        OpenUrlEvent failed = OpenUrlEvent.Failed;
        // Every error type first sets Failed, so observers always get a failure before any more
        // specific state.
        verifyState.setValue(failed);
        boolean isNetworkError = e instanceof VelravikNetworkException;
        MutableLiveData<ActiveTradesViewModel> errors = viewModel.errorState;
        // The exception types are tested in order and the first match wins; an exception that is
        // both a network and an API exception counts as a network error.
        if (isNetworkError) {
            errors.setValue(PhoneNumberChangedEvent.NetworkError);
        } else if (e instanceof VelravikApiException) {
            errors.setValue(PhoneNumberChangedEvent.ApiError);
        } else if (e instanceof PhoneRepositoryImpl.WrongSmsCodeException) {
            // After a wrong SMS code, the typed digits are cleared and the code state goes to
            // Idle. verifyEvent then gets Failed again and finally Retry, which is the value left
            // for observers that attach later.
            viewModel.inputText.setValue("");
            viewModel.phoneNumberChangeProgress.setValue(NotificationEvent.Idle);
            viewModel.verifyEvent.setValue(failed);
            verifyState.setValue(OpenUrlEvent.Retry);
        } else {
            boolean noSecretQuestion = e instanceof PhoneRepositoryImpl.NoSecretQuestionException;
            TwoFactorSetupData data = viewModel.twoFactorData;
            MutableLiveData<TwoFactorAction> navigation = viewModel.setupNavigation;
            // Only these two cases navigate. Any other exception type leaves setupNavigation
            // unchanged, and the screen keeps only the Failed state.
            if (noSecretQuestion) {
                navigation.setValue(new SetupSecurityQuestion(data));
            } else if (e instanceof PhoneRepositoryImpl.AnswerSQFirstException) {
                navigation.setValue(new AnswerSecurityQuestion(data));
            }
        }
    }

    /** The failure handler that submitCode and progress hand this screen's requests to. */
    @Override
    public void handleError(Throwable error) {
        handleError(this, error);
    }

    public final void verifyCode(String code) {
        // This guard is shared by every input path, so each keystroke can call verifyCode and
        // codes that fail the check start nothing.
        if (!CodeValidator.isSixDigitCode(code)) {
            return;
        }
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new VerifyCodeJob(this, code, null), 3);
    }
}
