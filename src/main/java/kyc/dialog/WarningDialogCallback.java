/*
 * A single Function0 class serves as three different callbacks for a KycVerificationWarningDialog,
 * chosen by id. Id 0 maps the view model's current step to a WarningResult, sets it on the event
 * LiveData and dismisses the dialog. Id 1 only dismisses. Any other id returns the dialog's view
 * model factory.
 */
package kyc.dialog;

import androidx.lifecycle.MutableLiveData;
import viewmodel.ViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WarningDialogCallback implements Function0 {
    public final int id;
    public final KycVerificationWarningDialog dialog;

    public WarningDialogCallback(KycVerificationWarningDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KycVerificationWarningDialog dialog = this.dialog;
        switch (this.id) {
            case 0: {
                // Reading the view model through the dialog's lazy property may create it on first
                // use.
                WarningViewModel viewModel = (WarningViewModel) dialog.viewModel.getValue();
                int step = viewModel.currentStep;
                MutableLiveData event = viewModel.mutableEvent;
                // Emits the result that belongs to the current step
                if (step == 0) {
                    event.setValue(WarningResult.Cancel);
                } else if (step == 1) {
                    event.setValue(WarningResult.Back);
                } else if (step == 2) {
                    event.setValue(WarningResult.Retry);
                } else if (step == 3) {
                    event.setValue(WarningResult.Continue);
                } else if (step == 4) {
                    event.setValue(WarningResult.Close);
                }
                // Dismissal happens only after the result is set, so the event value is already
                // updated when the dialog closes.
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 1:
                dialog.dismiss();
                return Unit.INSTANCE;
            default: {
                ViewModelFactory factory = dialog.viewModelFactory;
                // Returns null when no factory has been assigned to the dialog.
                return factory == null ? null : factory;
            }
        }
    }
}
