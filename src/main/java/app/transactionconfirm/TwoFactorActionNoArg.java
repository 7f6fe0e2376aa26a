/*
 * Zero-argument callbacks for SendBitcoinTwoFaCodeFragment. The index, fixed at construction,
 * picks one of six actions: return the view-model factory, cancel and leave, delete the last
 * digit, clear the code, resend the code, or retry the last valid code. Every case except 0 works
 * on the TransactionConfirmViewModel taken from the fragment and returns Unit.
 */
package app.transactionconfirm;

import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.ViewModelFactory;

public final class TwoFactorActionNoArg implements Function0 {
    public final int index;
    public final SendBitcoinTwoFaCodeFragment viewModel;

    public TwoFactorActionNoArg(SendBitcoinTwoFaCodeFragment twoFAViewModel, int i) {
        this.index = i;
        this.viewModel = twoFAViewModel;
    }

    @Override
    public final Object invoke() {
        String trimmed = null;
        String str = "";
        switch (this.index) {
            case 0: {
                // Returns the fragment's factory as it is, null included.
                ViewModelFactory factory = this.viewModel.viewModelFactory;
                return factory != null ? factory : null;
            }
            case 1: {
                TransactionConfirmViewModel confirmViewModel = this.viewModel.getViewModel();
                // Cancels any send still running before clearing the navigation entry, going back
                // and dismissing an open dialog. A null job or dialog is simply skipped.
                Job job = confirmViewModel.sendJob;
                if (job != null) {
                    job.cancel(null);
                }
                navigation.Router router = confirmViewModel.walletNavigator.first;
                router.executeCommands(new navcommands.NavClearEntry(null), new navcommands.NavBackEntry());
                AlertDialog dialog = this.viewModel.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TransactionConfirmViewModel twoFAViewModel = this.viewModel.getViewModel();
                MutableLiveData codeInput = twoFAViewModel.codeInput;
                // Backspace turns '1234' into '123', and an empty or unset code becomes ''. Unlike
                // typing, it requests no send.
                String current = (String) codeInput.getValue();
                if (current != null) {
                    trimmed = StringsKt.dropLast(current, 1);
                }
                if (trimmed != null) {
                    str = trimmed;
                }
                codeInput.setValue(str);
                twoFAViewModel.uiEvents.setValue(new Code(str));
                return Unit.INSTANCE;
            }
            case 3: {
                TransactionConfirmViewModel confirmViewModel = this.viewModel.getViewModel();
                // Same reset as the Wrong2FACode path in handleError, except that screenState ends
                // at first and nothing is tracked.
                confirmViewModel.codeInput.setValue("");
                confirmViewModel.uiEvents.setValue(TwoFactorStateGa.first);
                confirmViewModel.screenState.setValue(TwoFactorStateEmail.first);
                return Unit.INSTANCE;
            }
            case 4: {
                // resendCode applies its own SMS/EMAIL and token checks.
                this.viewModel.getViewModel().resendCode();
                return Unit.INSTANCE;
            }
            default: {
                TransactionConfirmViewModel confirmViewModel = this.viewModel.getViewModel();
                // Replays lastInput into the field and submits it. With no stored code nothing
                // happens. Every index other than 0 to 4 lands here.
                String lastInput = confirmViewModel.lastInput;
                if (lastInput != null) {
                    confirmViewModel.uiEvents.setValue(new Code(lastInput));
                    confirmViewModel.codeInput.setValue(lastInput);
                    confirmViewModel.requestTwoFactorCode(lastInput);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
