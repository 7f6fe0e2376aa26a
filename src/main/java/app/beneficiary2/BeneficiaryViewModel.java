/*
 * Holds the state of the beneficiary details form and checks it. The form itself is one immutable
 * BeneficiaryInfoDomainModel in formState, which callers replace with edited copies. Each field
 * also has a LiveData stream, paired with an alias under an Exposed name, that the screen reads.
 * validateInputs reads the current form and posts a ValidationSuccess on a stream it shares with
 * the failed load and save results from handleError. Until a form is assigned, getFormState hands
 * out a fresh default form.
 */
package app.beneficiary2;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.auth4.AuthErrorHandler;
import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;
import app.beneficiary.BeneficiaryInfoDomainModel;
import app.beneficiary.PersonType;
import app.dispatch.DispatcherProvider;
import app.convert.config.ModelFactoryC;
import app.convert.config.ModelFactoryD;
import app.convert.config.ModelFactoryE;
import app.model.bundles.DataBundle;
import resources.ResourceProvider;
import app.state.Session;
import app.session.SessionViewModel;
import app.session2.SessionHolder;

public final class BeneficiaryViewModel extends SessionViewModel {
    public final ModelFactoryC beneficiaryRepository;
    public final MutableLiveData companyNameExposed;
    public final MutableLiveData companyNameLiveData;
    public final DispatcherProvider configRepository;
    public final MutableLiveData custodiansExposed;
    public final MutableLiveData custodiansLiveData;
    public final ModelFactoryE custodianRepository;
    public final MutableLiveData firstNameExposed;
    public final MutableLiveData firstNameLiveData;
    /**
     * Null until a load or an edit assigns it; read it through getFormState to get the default
     * instead of null.
     */
    public BeneficiaryInfoDomainModel formState;
    public final MutableLiveData accountTypeLiveData;
    public final MutableLiveData accountTypeExposed;
    public final MutableLiveData lastNameLiveData;
    public final MutableLiveData lastNameExposed;
    public String lastSearchText;
    public String previousText;
    public final ModelFactoryD paymentRepository;
    public final DataBundle bankRepository;
    public final SessionHolder supportLinkProvider;
    public final ResourceProvider resourceProvider;
    public final MutableLiveData validationExposed;
    /** The screen's one stream (validationLiveData too): the validation result, a failed load or save, the custodian help or picker. */
    public final MutableLiveData viewEffectLiveData = new MutableLiveData();
    public final MutableLiveData viewEffects = viewEffectLiveData;
    /**
     * The constructor assigns this the same object as viewEffectLiveData, so validation results
     * and view effects arrive on one stream in the order they are set.
     */
    public final MutableLiveData validationLiveData;

    public BeneficiaryViewModel(ModelFactoryC beneficiaryRepository, ModelFactoryE modelFactoryE, ModelFactoryD modelFactoryD, SessionHolder supportLinkProvider, ResourceProvider resources, DataBundle bankRepository, DispatcherProvider configRepository, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.beneficiaryRepository = beneficiaryRepository;
        this.custodianRepository = modelFactoryE;
        this.paymentRepository = modelFactoryD;
        this.supportLinkProvider = supportLinkProvider;
        this.resourceProvider = resources;
        this.bankRepository = bankRepository;
        this.configRepository = configRepository;
        this.firstNameLiveData = new MutableLiveData();
        // Each Exposed field is the same LiveData object as its partner, so a value set on either
        // reaches the observers of both.
        this.firstNameExposed = this.firstNameLiveData;
        this.lastNameLiveData = new MutableLiveData();
        this.lastNameExposed = this.lastNameLiveData;
        this.companyNameLiveData = new MutableLiveData();
        this.companyNameExposed = this.companyNameLiveData;
        this.custodiansLiveData = new MutableLiveData();
        this.custodiansExposed = this.custodiansLiveData;
        this.accountTypeLiveData = new MutableLiveData();
        this.accountTypeExposed = this.accountTypeLiveData;
        this.validationLiveData = this.viewEffectLiveData;
        this.validationExposed = this.validationLiveData;
        this.previousText = "";
    }

    @Override
    public final Session getCurrentSession() {
        return this.configRepository.sessionScope;
    }

    /**
     * Rebuilds the list of invalid fields on every call and posts ValidationSuccess(true) only
     * when the list is empty. A natural person needs a first name and a last name of at least two
     * characters each. Any other type needs a company name of at least two. Every form needs a
     * custodian of at least three characters. Example: first "Al", last "B" and custodian "XY"
     * flag LAST_NAME and OTHER_CUSTODIAN, and the call posts false. Because it calls setValue, it
     * has to run on the main thread.
     */
    public final void validateInputs() {
        boolean z;
        ArrayList arrayList = new ArrayList<InvalidField>();
        if (getFormState().getType() == PersonType.NATURALPERSON) {
            BeneficiaryInfoDomainModel formState = getFormState();
            String str = formState.firstName;
            InvalidField invalidField = InvalidField.FIRST_NAME;
            if (str != null && str.length() != 0 && getFormState().firstName.length() >= 2) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                arrayList.add(invalidField);
            }
            BeneficiaryInfoDomainModel formState2 = getFormState();
            String str2 = formState2.lastName;
            InvalidField invalidField2 = InvalidField.LAST_NAME;
            if (str2 != null && str2.length() != 0 && getFormState().lastName.length() >= 2) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                arrayList.add(invalidField2);
            }
        } else {
            BeneficiaryInfoDomainModel formState3 = getFormState();
            String str3 = formState3.companyName;
            InvalidField invalidField3 = InvalidField.COMPANY_NAME;
            if (str3 != null && str3.length() != 0 && getFormState().companyName.length() >= 2) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                arrayList.add(invalidField3);
            }
        }
        BeneficiaryInfoDomainModel formState4 = getFormState();
        InvalidField invalidField4 = InvalidField.OTHER_CUSTODIAN;
        // The custodian is read without a null check, so formState must carry a non-null
        // walletCustodian; the default form uses an empty string.
        if (formState4.walletCustodian.length() == 0 || getFormState().walletCustodian.length() < 3) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            arrayList.add(invalidField4);
        }
        this.validationLiveData.setValue(new ValidationSuccess(arrayList.isEmpty()));
    }

    /** A failed load or save: a network failure or the backend's refusal, for the screen to tell; others go to the session's handling. */
    @Override
    public void handleError(Throwable error) {
        // A network exception posts INVALID_FIELD and a backend exception posts EMPTY_FIELD, both
        // on the validation stream; anything else goes to the parent's handling.
        if (error instanceof VelravikNetworkException) {
            this.validationLiveData.setValue(ValidationFailure.INVALID_FIELD);
        } else if (error instanceof VelravikApiException) {
            this.validationLiveData.setValue(ValidationFailure.EMPTY_FIELD);
        } else {
            super.handleError(error);
        }
    }

    /**
     * With no form yet, each call returns a new default without storing it: id 0, empty address
     * and custodian, natural person, and all names null. Validating that default flags FIRST_NAME,
     * LAST_NAME and OTHER_CUSTODIAN. An edit lasts only once a caller assigns formState.
     */
    public final BeneficiaryInfoDomainModel getFormState() {
        BeneficiaryInfoDomainModel beneficiaryInfoDomainModel = this.formState;
        if (beneficiaryInfoDomainModel == null) {
            return new BeneficiaryInfoDomainModel(0, "", PersonType.NATURALPERSON, "", null, null, null);
        }
        return beneficiaryInfoDomainModel;
    }
}
