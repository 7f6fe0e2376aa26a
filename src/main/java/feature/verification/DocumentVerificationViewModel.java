package feature.verification;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import com.velravik.wallet.feature.newverification.IssuingCountryData;

import app.auth4.AuthErrorHandler;
import identity.document.VerificationRepository;
import app.kyc.IdDocumentType;
import app.kyc.VerificationViewData;
import app.session.SessionViewModel;

/**
 * Each mutableX field and its plain twin are one object; observers read the plain name.
 */
public final class DocumentVerificationViewModel extends SessionViewModel {
    /**
     * These three fields start null and stay null until a pick or a load sets them.
     */
    public IssuingCountryData issuingCountry;
    public IdDocumentType documentType;
    public VerificationViewData addressData;
    public final VerificationRepository repository;
    public final W_2 mutableDocuments;
    public final W_2 documents;
    public final W_2 mutableRequest;
    public final W_2 request;
    public final X_2 mutableCountryName;
    public final X_2 countryName;
    public final X_2 mutableDocumentTypeName;
    public final X_2 documentTypeName;
    public final X_2 mutableSelectedDocumentType;
    public final X_2 selectedDocumentType;
    public final X_2 mutableSubmitEnabled;
    public final X_2 submitEnabled;

    public DocumentVerificationViewModel(VerificationRepository verificationRepository, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.repository = verificationRepository;
        W_2 documentsData = new W_2(1);
        this.mutableDocuments = documentsData;
        this.documents = documentsData;
        W_2 requestData = new W_2(1);
        this.mutableRequest = requestData;
        this.request = requestData;
        X_2 countryNameData = new X_2();
        this.mutableCountryName = countryNameData;
        this.countryName = countryNameData;
        X_2 documentTypeNameData = new X_2();
        this.mutableDocumentTypeName = documentTypeNameData;
        this.documentTypeName = documentTypeNameData;
        X_2 selectedTypeData = new X_2();
        this.mutableSelectedDocumentType = selectedTypeData;
        this.selectedDocumentType = selectedTypeData;
        X_2 submitEnabledData = new X_2();
        this.mutableSubmitEnabled = submitEnabledData;
        this.submitEnabled = submitEnabledData;
    }

    /**
     * Choosing any type, even the same one again, enables submit. Picking a new country disables
     * submit again.
     */
    public final void selectDocumentType(IdDocumentType idDocumentType) {
        this.documentType = idDocumentType;
        this.mutableSelectedDocumentType.k(idDocumentType);
        this.mutableSubmitEnabled.k(Boolean.TRUE);
    }
}
