/*
 * Keeps the personal-information verification state as LiveData: a result stream plus validation,
 * loading and error observables, each reachable through two fields that point at one instance.
 * When a verification starts, loading is cleared and an IdVerification is posted. That value
 * combines the response's access token and internal reference with the stored country ISO code and
 * document type. A failure is translated by mapErrorToState into an error value on errorState, and
 * then loading is cleared. The two coroutine lambdas in this package write these same fields
 * directly.
 */
package app.verification.personal;

import androidx.lifecycle.MutableLiveData;

import app.auth4.AuthErrorHandler;
import app.kyc.VerificationData;
import app.session.SessionViewModel;
import app.verification.domain.StartVerificationDomainModel;
import identity.document.IdentityDocumentRepository;

import com.velravik.data.exceptions.AddressAlreadyVerifiedException;
import com.velravik.data.exceptions.DocumentAlreadyVerifiedException;
import com.velravik.data.exceptions.IdAlreadyVerifiedException;
import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikException;
import com.velravik.data.exceptions.VelravikNetworkException;
import com.velravik.data.exceptions.ZipCodeMinCharactersException;
import com.velravik.wallet.feature.newverification.IdVerificationData;

public final class PersonalInfoViewModel extends SessionViewModel {
    public String firstName;
    public String lastName;
    public String middleName;
    public final IdentityDocumentRepository repository;
    public final IdVerificationData verificationData;
    /**
     * Receives PersonalInfoStep values from the fragment's actions and IdVerification values when
     * a verification starts.
     */
    public final MutableLiveData verificationResult;
    /**
     * Same instance as verificationResult, as is each Live or loading pair below, so writing
     * through either name reaches the same observers.
     */
    public final MutableLiveData verificationResultLive;
    public final MutableLiveData validationState;
    public final MutableLiveData validationStateLive;
    public final MutableLiveData loadingMutable;
    public final MutableLiveData loading;
    public final MutableLiveData errorState;
    public final MutableLiveData errorStateLive;

    public PersonalInfoViewModel(IdentityDocumentRepository identityDocumentRepository, AuthErrorHandler authErrorHandler, IdVerificationData idVerificationData) {
       super(authErrorHandler);
       this.repository = identityDocumentRepository;
        this.verificationData = idVerificationData;
        this.verificationResult = new MutableLiveData();
        this.verificationResultLive = verificationResult;

        MutableLiveData validationState = new MutableLiveData();
        this.validationState = validationState;
        this.validationStateLive = validationState;

       MutableLiveData loadingMutable = new MutableLiveData();
       this.loadingMutable = loadingMutable;
       this.loading = loadingMutable;

        MutableLiveData errorState = new MutableLiveData();
        this.errorState = errorState;
        this.errorStateLive = errorState;
    }

    /** The loading observable under the name that the Kotlin callers read (isLoading). */
    public final MutableLiveData getIsLoading() {
        return loadingMutable;
    }

    /** The repository under the name that the Kotlin callers read (verificationRepository). */
    public final IdentityDocumentRepository getVerificationRepository() {
        return repository;
    }

    /** The verification started: loading ends and the SDK's data is posted (SubmitVerificationContinuation's step). */
    public final void onPersonalInfoSubmitted(StartVerificationDomainModel model) {
        loadingMutable.setValue(Boolean.FALSE);
        // A null country from verificationData throws here, after loading has already been
        // cleared.
        verificationResult.setValue(new IdVerification(new VerificationData(model.getAccessToken(), verificationData.getCountry().getIsoCode(), verificationData.getDocumentType(), model.getInternalReference())));
    }

    /** A failure is mapped onto errorState and loading ends (ErrorHandlingContinuation's step). */
    @Override
    public void handleError(Throwable error) {
        // The error is posted before loading is cleared, so observers on the same thread receive
        // them in that order.
        mapErrorToState(this, error);
        loadingMutable.setValue(Boolean.FALSE);
    }

    /**
     * ErrorHandlingContinuation calls this directly, passing the view model in.
     */
    public static final void mapErrorToState(PersonalInfoViewModel personalInfoViewModel, Throwable th) {
        GenericVerificationError genericVerificationError = GenericVerificationError.INSTANCE;
       MutableLiveData errorLiveData = personalInfoViewModel.errorState;
        // Checks run top to bottom and the first matching type wins. A Throwable that matches none
        // of them leaves errorState untouched, though handleError still clears loading.
        if (th instanceof IllegalStateException) {
            errorLiveData.setValue(genericVerificationError);
        } else if (th instanceof VelravikNetworkException) {
            errorLiveData.setValue(NetworkVerificationError.INSTANCE);
        } else if (th instanceof VelravikApiException) {
            errorLiveData.setValue(genericVerificationError);
        } else if ((th instanceof IdAlreadyVerifiedException) || (th instanceof AddressAlreadyVerifiedException) || (th instanceof DocumentAlreadyVerifiedException) || (th instanceof ZipCodeMinCharactersException)) {
            // The cast requires these four exception types to be VelravikException subclasses.
            String message = ((VelravikException) th).getMessage();
            // Example: an IdAlreadyVerifiedException with the message Already verified posts an
            // IdIsVerifiedError carrying that text. With a null message, the generic error is
            // posted instead.
            if (message == null) {
                errorLiveData.setValue(genericVerificationError);
            } else {
                errorLiveData.setValue(new IdIsVerifiedError(message));
            }
        }
    }
}
