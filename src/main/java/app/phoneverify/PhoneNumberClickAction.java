/*
 * Turns button presses on the phone code verification screen into view-model changes, reading the
 * fragment's view model anew on each invoke. Action 0 starts a ResendCodeJob. Action 1 submits the
 * code kept in pendingPhone. Action 2 removes the last typed character. Any other id clears the
 * input, resets the code state to Idle and posts Failed to verifyEvent. Branches 1 and 2 and the
 * default all write inputText and phoneNumberChangeProgress together, so the shown text and the
 * code state stay in step.
 */
package app.phoneverify;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velravik.wallet.feature.phonenumber.verify.PhoneNumberVerifyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

// Button handler of the verification screen; the action id picks the button.
public final class PhoneNumberClickAction implements Function0 {
    public final int action;
    public final PhoneNumberVerifyFragment fragment;

    public PhoneNumberClickAction(PhoneNumberVerifyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                {
                    PhoneNumberVerifyViewModel phoneNumberVerifyViewModel = fragment.viewModel;
                    if (phoneNumberVerifyViewModel == null) {
                        phoneNumberVerifyViewModel = null;
                    }
                    // The job runs in viewModelScope, so it is cancelled when the view model is
                    // cleared.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(phoneNumberVerifyViewModel), null, null,
                            new ResendCodeJob(phoneNumberVerifyViewModel, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PhoneNumberVerifyViewModel phoneNumberVerifyViewModel = fragment.viewModel;
                    if (phoneNumberVerifyViewModel == null) {
                        phoneNumberVerifyViewModel = null;
                    }
                    // PhoneNumberInputAction fills pendingPhone only with text that passed
                    // isSixDigitCode. A non-null value here therefore also passes verifyCode's
                    // guard and starts a request, and null makes the press do nothing.
                    String pending = phoneNumberVerifyViewModel.pendingPhone;
                    if (pending != null) {
                        // The code state and text are set before verifyCode, so the screen already
                        // shows the submitted code when the request starts.
                        phoneNumberVerifyViewModel.phoneNumberChangeProgress.setValue(new CodeEntered(pending));
                        phoneNumberVerifyViewModel.inputText.setValue(pending);
                        phoneNumberVerifyViewModel.verifyCode(pending);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PhoneNumberVerifyViewModel phoneNumberVerifyViewModel = fragment.viewModel;
                    String shortened = null;
                    if (phoneNumberVerifyViewModel == null) {
                        phoneNumberVerifyViewModel = null;
                    }
                    MutableLiveData<String> inputText = phoneNumberVerifyViewModel.inputText;
                    String current = inputText.getValue();
                    if (current != null) {
                        // dropLast(1) removes one trailing character, for example "123" becomes
                        // "12".
                        shortened = StringsKt.dropLast(current, 1);
                    }
                    // inputText holds null until something is typed. That case is treated as
                    // empty, so neither inputText nor CodeEntered ever receives null.
                    if (shortened == null) {
                        shortened = "";
                    }
                    inputText.setValue(shortened);
                    phoneNumberVerifyViewModel.phoneNumberChangeProgress.setValue(new CodeEntered(shortened));
                    return Unit.INSTANCE;
                }
            default:
                {
                    PhoneNumberVerifyViewModel phoneNumberVerifyViewModel = fragment.viewModel;
                    if (phoneNumberVerifyViewModel == null) {
                        phoneNumberVerifyViewModel = null;
                    }
                    // These three steps match the first part of handleError's wrong-SMS-code path:
                    // the input is emptied, the code state goes to Idle and verifyEvent to Failed.
                    phoneNumberVerifyViewModel.inputText.setValue("");
                    phoneNumberVerifyViewModel.phoneNumberChangeProgress.setValue(NotificationEvent.Idle);
                    phoneNumberVerifyViewModel.verifyEvent.setValue(OpenUrlEvent.Failed);
                    return Unit.INSTANCE;
                }
        }
    }
}
