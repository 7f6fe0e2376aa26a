package app.verification.personal;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import app.auth4.AuthErrorHandler;
import app.session.SessionViewModel;
import identity.document.IdentityDocumentRepository;

import com.velravik.data.exceptions.AddressAlreadyVerifiedException;
import com.velravik.data.exceptions.DocumentAlreadyVerifiedException;
import com.velravik.data.exceptions.IdAlreadyVerifiedException;
import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikException;
import com.velravik.data.exceptions.VelravikNetworkException;
import com.velravik.data.exceptions.ZipCodeMinCharactersException;
import com.velravik.wallet.feature.newverification.IdVerificationData;

/**
 * Keeps the entered names, the ID verification data being submitted, and the result, validation,
 * loading and error observables.
 */
public final class PersonalInfoViewModel extends SessionViewModel {
    public String firstName;
    public String lastName;
    public String middleName;
    public final IdentityDocumentRepository repository;
    public final IdVerificationData verificationData;
    public final W_2 verificationResult;
    public final W_2 verificationResultLive;
    public final W_2 validationState;
    public final W_2 validationStateLive;
    public final X_2 loadingMutable;
    public final X_2 loading;
    public final W_2 errorState;
    public final W_2 errorStateLive;

    public PersonalInfoViewModel(IdentityDocumentRepository identityDocumentRepository, AuthErrorHandler authErrorHandler, IdVerificationData idVerificationData) {
       super(authErrorHandler);
       this.repository = identityDocumentRepository;
        this.verificationData = idVerificationData;
        this.verificationResult = new W_2(1);
        // Each Live field is the same object as its mutable one, so a write through either is seen
        // by both.
        this.verificationResultLive = verificationResult;

        W_2 validationState = new W_2(1);
        this.validationState = validationState;
        this.validationStateLive = validationState;

       X_2 loadingMutable = new X_2();
       this.loadingMutable = loadingMutable;
       this.loading = loadingMutable;

        W_2 errorState = new W_2(1);
        this.errorState = errorState;
        this.errorStateLive = errorState;
    }

    /**
     * Checks run in order and the first match wins, and a Throwable matching none posts nothing.
     * Already-verified and zip-code errors show their message, or the generic error when the
     * message is null.
     */
    public static final void mapErrorToState(PersonalInfoViewModel personalInfoViewModel, Throwable th) {
        GenericVerificationError genericVerificationError = GenericVerificationError.INSTANCE;
       X_2 errorLiveData = personalInfoViewModel.errorState;
        if (th instanceof IllegalStateException) {
            errorLiveData.k(genericVerificationError);
        } else if (th instanceof VelravikNetworkException) {
            errorLiveData.k(NetworkVerificationError.INSTANCE);
        } else if (th instanceof VelravikApiException) {
            errorLiveData.k(genericVerificationError);
        } else if ((th instanceof IdAlreadyVerifiedException) || (th instanceof AddressAlreadyVerifiedException) || (th instanceof DocumentAlreadyVerifiedException) || (th instanceof ZipCodeMinCharactersException)) {
            // The cast requires these four exception types to be VelravikException subclasses.
            String message = ((VelravikException) th).getMessage();
            if (message == null) {
                errorLiveData.k(genericVerificationError);
            } else {
                errorLiveData.k(new IdIsVerifiedError(message));
            }
        }
    }
}
