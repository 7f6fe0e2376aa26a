/*
 * One-argument callbacks for SendBitcoinTwoFaCodeFragment. The index, fixed at construction,
 * chooses both the action and the argument type. Case 0 ignores the argument, case 1 and the
 * default case expect a String, and case 2 expects an Integer; a wrong type throws
 * ClassCastException. Every case returns Unit.
 */
package app.transactionconfirm;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.validation.CodeValidator;

public final class TwoFactorActionWithArg implements Function1 {
    public final int index;
    public final SendBitcoinTwoFaCodeFragment viewModel;

    public TwoFactorActionWithArg(SendBitcoinTwoFaCodeFragment twoFAViewModel, int i) {
        this.index = i;
        this.viewModel = twoFAViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                // Navigates back and sends the 2faConfirmed result, like onConfirmPassed but
                // without changing screenState or tracking anything.
                TransactionConfirmViewModel confirmViewModel = this.viewModel.getViewModel();
                navigation.Router router = confirmViewModel.walletNavigator.first;
                router.executeCommands(new navcommands.NavBackEntry());
                Unit unit = Unit.INSTANCE;
                router.resultRegistry.sendResult("2faConfirmed", unit);
                return unit;
            }
            case 1: {
                String str = (String) obj;
                TransactionConfirmViewModel confirmViewModel = this.viewModel.getViewModel();

                // lastInput changes only for a passing code, so an invalid edit keeps the previous
                // valid code for a retry. validCode always receives the verdict.
                boolean isSixDigitCode = CodeValidator.isSixDigitCode(str);
                if (isSixDigitCode) {
                    confirmViewModel.lastInput = str;
                }
                MutableLiveData validCode = confirmViewModel.validCode;
                Boolean valueOf = isSixDigitCode;
                validCode.setValue(valueOf);
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = (Integer) obj;
                TransactionConfirmViewModel confirmViewModel = this.viewModel.getViewModel();
                MutableLiveData codeInput = confirmViewModel.codeInput;
                String current = (String) codeInput.getValue();
                if (current == null) {
                    current = "";
                }
                // append the digit only while the code is not complete yet
                if (!CodeValidator.isSixDigitCode(current)) {
                    // The digit is appended as decimal text, so '12' plus 3 gives '123'. Each
                    // keypress then calls requestTwoFactorCode, which ignores text that fails
                    // isSixDigitCode.
                    String updated = current + intValue;
                    codeInput.setValue(updated);
                    confirmViewModel.uiEvents.setValue(new Code(updated));
                    confirmViewModel.requestTwoFactorCode(updated);
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                TransactionConfirmViewModel confirmViewModel = this.viewModel.getViewModel();
                // Takes a whole code at once, then shows it, stores it and submits it.
                // requestTwoFactorCode skips the submit if the code fails validation.
                confirmViewModel.uiEvents.setValue(new Code(str));
                confirmViewModel.codeInput.setValue(str);
                confirmViewModel.requestTwoFactorCode(str);
                return Unit.INSTANCE;
            }
        }
    }
}
