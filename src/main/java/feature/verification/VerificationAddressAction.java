/*
 * Zero-argument callback for the address verification screen, in which actionId picks one action.
 * The actions are: hand back the fragment's view model factory, select a fixed document type,
 * build a submit request, open the document picker, or show document samples. Each action fetches
 * the fragment's view model when it is invoked and writes to its fields or LiveData. Every branch
 * except the factory one returns Unit.
 */
package feature.verification;

import com.velravik.wallet.feature.newverification.DocumentVerificationData;
import com.velravik.wallet.feature.newverification.IssuingCountryData;
import com.velravik.wallet.feature.newverification.address.VerificationAddressFragment;

import app.kyc.IdDocumentType;
import app.kyc.VerificationViewData;
import viewmodel.ViewModelFactory;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerificationAddressAction implements Function0 {
    /**
     * 0 returns the factory; 1, 2, 6, 7 and 8 select fixed types; 3 submits; 4 opens the picker; 5
     * shows samples. Any other value falls to the default, which selects a bank statement.
     */
    public final int actionId;
    public final VerificationAddressFragment fragment;

    public VerificationAddressAction(VerificationAddressFragment verificationAddressFragment, int i) {
        this.actionId = i;
        this.fragment = verificationAddressFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                VerificationAddressFragment verificationAddressFragment = this.fragment;
                ViewModelFactory viewModelFactory = verificationAddressFragment.viewModelFactory;
                // Hands back whatever the fragment holds, null included.
                return viewModelFactory == null ? null : viewModelFactory;
            case 1:
                DocumentVerificationViewModel viewModel = this.fragment.getViewModel();
                viewModel.selectDocumentType(IdDocumentType.CREDIT_CARD_STATEMENT);
                return Unit.INSTANCE;
            case 2:
                DocumentVerificationViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.selectDocumentType(IdDocumentType.AADHAAR_CARD);
                return Unit.INSTANCE;
            case 3:
                DocumentVerificationViewModel viewModel3 = this.fragment.getViewModel();
                IssuingCountryData issuingCountry = viewModel3.issuingCountry;
                if (issuingCountry == null) {
                    issuingCountry = null;
                }
                IdDocumentType documentType = viewModel3.documentType;
                IdDocumentType idDocumentType = documentType != null ? documentType : null;
                // The request carries the chosen country and document type, either of which may be
                // null, and leaves the remaining five slots null.
                DocumentVerificationData documentVerificationData = new DocumentVerificationData(issuingCountry, idDocumentType, null, null, null, null, null);
                AddressDetails addressDetails = new AddressDetails(documentVerificationData);
                // Observers of the request stream receive this AddressDetails.
                viewModel3.mutableRequest.setValue(addressDetails);
                return Unit.INSTANCE;
            case 4:
                DocumentVerificationViewModel viewModel4 = this.fragment.getViewModel();
                PickerOpenEvent pickerOpenEvent = PickerOpenEvent.INSTANCE;
                // Every post carries the same singleton object, but LiveData's setValue still
                // notifies observers each time, so repeated taps reopen the picker.
                viewModel4.mutableDocuments.setValue(pickerOpenEvent);
                return Unit.INSTANCE;
            case 5:
                DocumentVerificationViewModel viewModel5 = this.fragment.getViewModel();
                VerificationViewData verificationViewData = viewModel5.addressData;
                // If no address data has been loaded, nothing is posted and the action does
                // nothing.
                if (verificationViewData != null) {
                    ArrayList arrayList = verificationViewData.documentSamples;
                    SamplesDialog samplesDialog = new SamplesDialog(arrayList);
                    viewModel5.mutableDocuments.setValue(samplesDialog);
                }
                return Unit.INSTANCE;
            case 6:
                DocumentVerificationViewModel viewModel6 = this.fragment.getViewModel();
                viewModel6.selectDocumentType(IdDocumentType.UTILITY_BILL);
                return Unit.INSTANCE;
            case 7:
                DocumentVerificationViewModel viewModel7 = this.fragment.getViewModel();
                viewModel7.selectDocumentType(IdDocumentType.PHONE_BILL);
                return Unit.INSTANCE;
            case 8:
                DocumentVerificationViewModel viewModel8 = this.fragment.getViewModel();
                viewModel8.selectDocumentType(IdDocumentType.TAX_RETURN);
                return Unit.INSTANCE;
            default:
                DocumentVerificationViewModel viewModel9 = this.fragment.getViewModel();
                viewModel9.selectDocumentType(IdDocumentType.BANK_STATEMENT);
                return Unit.INSTANCE;
        }
    }
}
