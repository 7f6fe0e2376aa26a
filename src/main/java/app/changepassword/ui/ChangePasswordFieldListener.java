/*
 * Text-change callback for the two password fields, chosen by fieldId: 0 feeds oldPasswordInput,
 * and any other value feeds newPasswordInput. Non-null text is trimmed into that LiveData, then
 * PasswordSavedState is posted to passwordErrorEvent. The new-password path first clears any
 * non-blank error shown on etNewPassword.
 */
package app.changepassword.ui;

import app.bindings.FragmentChangePasswordBinding;

import com.velravik.designsystem.widget.VelravikEditText;
import com.velravik.wallet.feature.changepassword.ChangePasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ChangePasswordFieldListener implements Function1 {
    public final int fieldId;
    public final ChangePasswordFragment fragment;

    public ChangePasswordFieldListener(ChangePasswordFragment fragment, int fieldId) {
        this.fieldId = fieldId;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object text) {
        int id = fieldId;

        switch (id) {
            case 0:
                ChangePasswordViewModel viewModel = fragment.getViewModel();

                String string = (String) text;

                // Null text changes nothing, so the previous value stays in the input.
                if (string == null) {
                    viewModel.getClass();
                } else {
                    // Example: " abc " is stored as "abc", and text made only of spaces is stored
                    // as an empty string, which formValid then sees.
                    viewModel.oldPasswordInput.setValue(StringsKt.trim((CharSequence) string.toString()).toString());
                    PasswordSavedState state = PasswordSavedState.instance;
                    viewModel.passwordErrorEvent.setValue(state);
                }
                return Unit.INSTANCE;
            default:
                ChangePasswordFragment fragment = this.fragment;

                // The binding is read from the fragment on each call, so this path needs the
                // fragment's binding to be set.
                FragmentChangePasswordBinding binding = (FragmentChangePasswordBinding) fragment.binding;
                VelravikEditText etPassword = (binding.etNewPassword);
                CharSequence error = etPassword.getError();
                // Only an error with visible text is cleared; a null or blank error is left alone.
                if (error != null && !StringsKt.isBlank(error)) {
                    etPassword.setError(null);
                }

                ChangePasswordViewModel viewModel_1 = fragment.getViewModel();

                String string_1 = (String) text;

                if (string_1 == null) {
                    viewModel_1.getClass();
                } else {
                    viewModel_1.newPasswordInput.setValue(StringsKt.trim((CharSequence) string_1.toString()).toString());
                    PasswordSavedState state_1 = PasswordSavedState.instance;
                    viewModel_1.passwordErrorEvent.setValue(state_1);
                }
        }
        return Unit.INSTANCE;
    }
}
