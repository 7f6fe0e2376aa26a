package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.CustomNumericKeyboard;
import com.velravik.designsystem.widget.pin.CodeInputView;
import includes.IncludedViewBinding;
import uiBinding.BindingHolder;

/**
 * Binding of layout 2131558586.
 */
public final class FragmentVerifyResetPassword2faBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final AppCompatButton secondButton;
    public final CodeInputView codeInput;
    public final CustomNumericKeyboard keyboard;
    public final IncludedViewBinding includedBinding;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView textView;
    /** The same views under the names the reset 2FA screen uses: paste is primary, resend secondary. */
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView titleText;

    public FragmentVerifyResetPassword2faBinding(ConstraintLayout rootView, AppCompatButton button, AppCompatButton secondButton, CodeInputView codeInput, CustomNumericKeyboard keyboard, IncludedViewBinding includedBinding, MaterialToolbar toolbar, AppCompatTextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.secondButton = secondButton;
        this.codeInput = codeInput;
        this.keyboard = keyboard;
        this.includedBinding = includedBinding;
        this.toolbar = toolbar;
        this.textView = textView;
        this.primaryButton = button;
        this.secondaryButton = secondButton;
        this.titleText = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
