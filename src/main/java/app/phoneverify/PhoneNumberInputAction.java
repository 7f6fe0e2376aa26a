/*
 * Applies values from the verification screen's inputs to PhoneNumberVerifyViewModel, chosen by
 * action id. Action 0 checks a text with isSixDigitCode, keeps it in pendingPhone if it passes,
 * and sets canSubmit to the result. Action 1 takes a whole text as the new code and submits it.
 * Any other id appends one digit to inputText. Both action 1 and the default end in verifyCode,
 * which returns early unless the code passes the same check, so incomplete codes only update what
 * is shown.
 */
package app.phoneverify;

import androidx.lifecycle.MutableLiveData;

import app.validation.CodeValidator;

import com.velravik.wallet.feature.phonenumber.verify.PhoneNumberVerifyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Input handler of the verification screen; the action id picks how the value is applied.
public final class PhoneNumberInputAction implements Function1 {
    public final int action;
    public final PhoneNumberVerifyFragment fragment;

    public PhoneNumberInputAction(PhoneNumberVerifyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (action) {
            case 0:
                {
                    // Action ids 0 and 1 expect a String and the default expects an Integer; any
                    // other argument type throws ClassCastException at the cast.
                    String text = (String) value;
                    PhoneNumberVerifyViewModel phoneNumberVerifyViewModel = fragment.viewModel;
                    if (phoneNumberVerifyViewModel == null) {
                        phoneNumberVerifyViewModel = null;
                    }
                    boolean isValid = CodeValidator.isSixDigitCode(text);
                    if (isValid) {
                        // A failing text leaves the earlier value in place, so pendingPhone always
                        // holds the last text that passed.
                        phoneNumberVerifyViewModel.pendingPhone = text;
                    }
                    // canSubmit is one of the two inputs to the view model's submitEnabled,
                    // together with loading.
                    phoneNumberVerifyViewModel.canSubmit.setValue(Boolean.valueOf(isValid));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = (String) value;
                    PhoneNumberVerifyViewModel phoneNumberVerifyViewModel = fragment.viewModel;
                    if (phoneNumberVerifyViewModel == null) {
                        phoneNumberVerifyViewModel = null;
                    }
                    phoneNumberVerifyViewModel.phoneNumberChangeProgress.setValue(new CodeEntered(text));
                    phoneNumberVerifyViewModel.inputText.setValue(text);
                    phoneNumberVerifyViewModel.verifyCode(text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unboxing a null argument throws NullPointerException.
                    int digit = (Integer) value;
                    PhoneNumberVerifyViewModel phoneNumberVerifyViewModel = fragment.viewModel;
                    if (phoneNumberVerifyViewModel == null) {
                        phoneNumberVerifyViewModel = null;
                    }
                    MutableLiveData<String> inputText = phoneNumberVerifyViewModel.inputText;
                    String text = inputText.getValue();
                    if (text == null) {
                        text = "";
                    }
                    // Digits are only appended while the code is still incomplete.
                    if (!CodeValidator.isSixDigitCode(text)) {
                        // String plus int appends the number's decimal text: "12" with 3 gives
                        // "123". A value of 10 or more appends more than one character.
                        String updated = text + digit;
                        inputText.setValue(updated);
                        phoneNumberVerifyViewModel.phoneNumberChangeProgress.setValue(new CodeEntered(updated));
                        // verifyCode repeats the isSixDigitCode check, so only the append that
                        // first makes the text pass starts a request. After that, the guard above
                        // ignores any further digits.
                        phoneNumberVerifyViewModel.verifyCode(updated);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
