/*
 * Zero-argument actions the email verification fragment uses, chosen by kind. 0 trims the typed
 * code and republishes it; 1 clears the code and returns to IDLE; 2 launches LoadStateCoroutine in
 * the view model scope; any other kind replays pendingCode and starts verification when it is six
 * digits. Every case reads the view model from the fragment when it runs.
 */
package app.auth.nav;

import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velravik.wallet.feature.verification.email.VerifyEmailFragment;

import app.validation.CodeValidator;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyEmailFragmentAction implements Function0 {
    public final int kind;
    public final VerifyEmailFragment fragment;

    public VerifyEmailFragmentAction(VerifyEmailFragment fragment, int kind) {
        this.kind = kind;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VerifyEmailViewModel viewModelCase_0 = fragment.viewModel;

                VerifyEmailViewModel viewModel_0 = viewModelCase_0;
                if (viewModelCase_0 == null) {
                    viewModel_0 = null;
                }

                MutableLiveData codeText = viewModel_0.codeText;
                // codeText may be unset; a null value ends up as the empty string below.
                String rawCode = (String) codeText.getValue();

                String trimmedCode = null;

                if (rawCode != null) {
                    // Example: " 123456 " becomes "123456". The trimmed text is written back so
                    // the field and the event hold the same text.
                    trimmedCode = StringsKt.trim((CharSequence) rawCode).toString();
                }

                if (trimmedCode == null) {
                    trimmedCode = "";
                }

                codeText.setValue(trimmedCode);

                // The event is sent even when the trimmed code is empty.
                viewModel_0.uiEventInput.setValue(new VerificationCode(trimmedCode));
                return Unit.INSTANCE;

            case 1:
                VerifyEmailViewModel viewModel_1 = fragment.viewModel;
                if (viewModel_1 == null) {
                    viewModel_1 = null;
                }

                String emptyCode = "";
                viewModel_1.codeText.setValue(emptyCode);

                // Clearing also sends the EMPTY event and the IDLE state. This is the same reset
                // handleVerificationError applies to a wrong code before it sets ERROR.
                ActiveTradesViewModel resetEvent = ActiveTradesViewModel.EMPTY;
                viewModel_1.uiEventInput.setValue(resetEvent);

                BaseRange idleState = BaseRange.IDLE;
                viewModel_1.stateInput.setValue(idleState);

                return Unit.INSTANCE;

            case 2:
                VerifyEmailViewModel viewModel_2 = fragment.viewModel;
                if (viewModel_2 == null) {
                    viewModel_2 = null;
                }

                viewModel_2.getClass();

                // Coroutines here get null as their continuation and are started in the view model
                // scope.
                LoadStateCoroutine action = new LoadStateCoroutine(viewModel_2, null);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel_2), null, null, action, 3);

                return Unit.INSTANCE;

            default:
                VerifyEmailViewModel viewModelCase_1 = fragment.viewModel;

                VerifyEmailViewModel viewModel_3 = viewModelCase_1;
                if (viewModelCase_1 == null) {
                    viewModel_3 = null;
                }

                // pendingCode is set by VerifyEmailFragmentListener when a submitted code passes
                // the six-digit check. While it is null, this action does nothing.
                String code = viewModel_3.pendingCode;
                if (code != null) {
                    VerificationCode event = new VerificationCode(code);
                    viewModel_3.uiEventInput.setValue(event);

                    viewModel_3.codeText.setValue(code);

                    CodeValidator validator = viewModel_3.emailValidator;
                    validator.getClass();

                    // The event and text are updated first. The code is checked again here, and
                    // VerifyEmailCoroutine is launched only if it passes.
                    boolean isValid = CodeValidator.isSixDigitCode(code);

                    if (isValid) {
                        VerifyEmailCoroutine verifyCoroutine = new VerifyEmailCoroutine(viewModel_3, code, null);

                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel_3), null, null, verifyCoroutine, 3);
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
