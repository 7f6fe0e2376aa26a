/*
 * View model for picking an issuing country and a document type during verification. It keeps the
 * current choices in plain fields and publishes UI state through LiveData. Each stream is created
 * once and held under two names: a mutable one that the address actions and callbacks write to,
 * and a typed one for observers. Both names point to the same object. Selecting a type enables
 * submit, while picking a country elsewhere turns submit off until a type is chosen again.
 */
package feature.verification;

import androidx.lifecycle.MutableLiveData;

import com.velravik.wallet.feature.newverification.IssuingCountryData;

import app.auth4.AuthErrorHandler;
import identity.document.VerificationRepository;
import app.kyc.IdDocumentType;
import app.kyc.VerificationViewData;
import app.session.SessionViewModel;

public final class DocumentVerificationViewModel extends SessionViewModel {
    /**
     * issuingCountry, documentType and addressData start out null, and the code that reads them
     * handles null.
     */
    public IssuingCountryData issuingCountry;
    public IdDocumentType documentType;
    public VerificationViewData addressData;
    public final VerificationRepository repository;
    public final MutableLiveData mutableDocuments;
    public final MutableLiveData<DocumentEvent> documents;
    public final MutableLiveData mutableRequest;
    public final MutableLiveData<NavigationEvent> request;
    public final MutableLiveData mutableCountryName;
    public final MutableLiveData<String> countryName;
    public final MutableLiveData mutableDocumentTypeName;
    public final MutableLiveData<VerificationViewData> documentTypeName;
    public final MutableLiveData mutableSelectedDocumentType;
    public final MutableLiveData<IdDocumentType> selectedDocumentType;
    public final MutableLiveData mutableSubmitEnabled;
    public final MutableLiveData<Boolean> submitEnabled;

    public DocumentVerificationViewModel(VerificationRepository verificationRepository, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.repository = verificationRepository;
        MutableLiveData documentsData = new MutableLiveData();
        this.mutableDocuments = documentsData;
        this.documents = documentsData;
        MutableLiveData requestData = new MutableLiveData();
        this.mutableRequest = requestData;
        this.request = requestData;
        MutableLiveData countryNameData = new MutableLiveData();
        this.mutableCountryName = countryNameData;
        this.countryName = countryNameData;
        MutableLiveData documentTypeNameData = new MutableLiveData();
        this.mutableDocumentTypeName = documentTypeNameData;
        this.documentTypeName = documentTypeNameData;
        MutableLiveData selectedTypeData = new MutableLiveData();
        this.mutableSelectedDocumentType = selectedTypeData;
        this.selectedDocumentType = selectedTypeData;
        MutableLiveData submitEnabledData = new MutableLiveData();
        this.mutableSubmitEnabled = submitEnabledData;
        this.submitEnabled = submitEnabledData;
    }

    public final void selectDocumentType(IdDocumentType idDocumentType) {
        this.documentType = idDocumentType;
        // The field is set before the LiveData, so observers reacting to the new value read a
        // matching documentType.
        this.mutableSelectedDocumentType.setValue(idDocumentType);
        this.mutableSubmitEnabled.setValue(Boolean.TRUE);
    }
}
