package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.bindings.PinKeypadAltBinding;
import app.ui.binding.ProgressBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.CustomNumericKeyboard;
import com.velravik.designsystem.widget.pin.CodeInputView;
import includes.IncludedViewBinding;

/**
 * Binding of layout fragment_verify_reset_password2fa, with the views of PinKeypadAltBinding: paste is primary, resend
 * secondary, the included view the check's state (pinState).
 */
public final class FragmentVerifyResetPassword2faBinding extends PinKeypadAltBinding {
    public final AppCompatButton button;
    public final AppCompatButton secondButton;
    public final IncludedViewBinding includedBinding;
    public final AppCompatTextView textView;

    public FragmentVerifyResetPassword2faBinding(ConstraintLayout rootView, AppCompatButton button, AppCompatButton secondButton, CodeInputView codeInput, CustomNumericKeyboard keyboard, IncludedViewBinding includedBinding, MaterialToolbar toolbar, AppCompatTextView textView) {
        super(rootView, button, secondButton, codeInput, keyboard, ProgressBinding.bind(includedBinding.getRoot()), toolbar, textView);
        this.button = button;
        this.secondButton = secondButton;
        this.includedBinding = includedBinding;
        this.textView = textView;
    }
}
