package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.bindings.PinKeypadTextBinding;
import app.ui.binding.ProgressBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.CustomNumericKeyboard;
import com.velravik.designsystem.widget.pin.CodeInputView;

/**
 * Binding of layout fragment_verify_reset_password: the reset code keypad screen, with the views
 * of PinKeypadTextBinding (paste as the primary button, resend as the secondary one).
 */
public final class FragmentVerifyResetPasswordBinding extends PinKeypadTextBinding {

    public FragmentVerifyResetPasswordBinding(ConstraintLayout rootView, AppCompatButton primaryButton, AppCompatButton secondaryButton,
            CodeInputView codeInput, CustomNumericKeyboard keyboard, ProgressBinding pinState, MaterialToolbar toolbar, TextView messageText) {
        super(rootView, primaryButton, secondaryButton, codeInput, keyboard, pinState, toolbar, messageText);
    }

    public static FragmentVerifyResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentVerifyResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_verify_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentVerifyResetPasswordBinding bind(View rootView) {
        AppCompatButton paste = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.verify_reset_paste_button);
        if (paste == null) {
            throw missing(rootView, com.velravik.wallet.R.id.verify_reset_paste_button);
        }
        AppCompatButton resend = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.verify_reset_resend_button);
        if (resend == null) {
            throw missing(rootView, com.velravik.wallet.R.id.verify_reset_resend_button);
        }
        CodeInputView codeInput = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.codeInput);
        if (codeInput == null) {
            throw missing(rootView, com.velravik.wallet.R.id.codeInput);
        }
        CustomNumericKeyboard keyboard = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.keyboard);
        if (keyboard == null) {
            throw missing(rootView, com.velravik.wallet.R.id.keyboard);
        }
        View progress = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.includedView);
        if (progress == null) {
            throw missing(rootView, com.velravik.wallet.R.id.includedView);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        TextView messageText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.messageText);
        if (messageText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.messageText);
        }
        return new FragmentVerifyResetPasswordBinding((ConstraintLayout) rootView, paste, resend, codeInput, keyboard,
                ProgressBinding.bind(progress), toolbar, messageText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
