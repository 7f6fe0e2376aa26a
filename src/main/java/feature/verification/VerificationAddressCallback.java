/*
 * One-argument callback for the address screen. actionId 0 handles a picked issuing country, and
 * any other id asks the screen to close by posting DismissEvent. Picking a country hides the
 * primary bottom sheet, stores the country, publishes its name, turns submit off, and launches
 * VerificationDataLoadCoroutine in the view model's scope with the country's ISO code.
 */
package feature.verification;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velravik.wallet.feature.newverification.IssuingCountryData;
import com.velravik.wallet.feature.newverification.address.VerificationAddressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerificationAddressCallback implements Function1 {
    public final int actionId;
    public final VerificationAddressFragment fragment;

    public VerificationAddressCallback(VerificationAddressFragment verificationAddressFragment, int i) {
        this.actionId = i;
        this.fragment = verificationAddressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                IssuingCountryData issuingCountryData = (IssuingCountryData) obj;
                VerificationAddressFragment verificationAddressFragment = this.fragment;
                BottomSheetBehavior primaryBottomSheet = verificationAddressFragment.getPrimaryBottomSheet();
                // The sheet may be absent; in that case hiding is skipped, but the country is
                // still applied.
                if (primaryBottomSheet != null) {
                    // 5 = hidden
                    primaryBottomSheet.setState(5);
                }
                // A null country still hides the sheet but leaves the view model untouched.
                if (issuingCountryData != null) {
                    DocumentVerificationViewModel viewModel = verificationAddressFragment.getViewModel();
                    viewModel.issuingCountry = issuingCountryData;
                    viewModel.mutableCountryName.setValue(issuingCountryData.getName());
                    // Submit stays off until selectDocumentType turns it back on for the new
                    // country.
                    viewModel.mutableSubmitEnabled.setValue(Boolean.FALSE);
                    String isoCode = issuingCountryData.getIsoCode();
                    // The load runs in the view model's scope rather than the fragment's.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new VerificationDataLoadCoroutine(viewModel, isoCode, null), 3);
                }
                return Unit.INSTANCE;
            default:
                DocumentVerificationViewModel viewModel2 = this.fragment.getViewModel();
                DismissEvent dismissEvent = DismissEvent.INSTANCE;
                viewModel2.mutableRequest.setValue(dismissEvent);
                return Unit.INSTANCE;
        }
    }
}
