package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ProgressBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.CustomNumericKeyboard;
import com.velravik.designsystem.widget.pin.CodeInputView;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_enter_2fa_code.
 */
public final class FragmentEnter2faCodeBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton buttonPinEntryLeft;
    public final AppCompatButton buttonPinEntryRight;
    public final CodeInputView pinEntryCodeView;
    public final CustomNumericKeyboard pinEntryCustomKeyboard;
    public final ProgressBinding pinEntryProgressViewBinding;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView title;
    /** The same views under the names the code screen uses. */
    public final CustomNumericKeyboard keyboard;
    public final CodeInputView codeInput;
    public final AppCompatButton buttonResend;
    public final AppCompatButton buttonContactUs;

    public FragmentEnter2faCodeBinding(ConstraintLayout rootView, AppCompatButton buttonPinEntryLeft, AppCompatButton buttonPinEntryRight, CodeInputView pinEntryCodeView, CustomNumericKeyboard pinEntryCustomKeyboard, ProgressBinding pinEntryProgressViewBinding, MaterialToolbar toolbar, AppCompatTextView title) {
        this.rootView = rootView;
        this.buttonPinEntryLeft = buttonPinEntryLeft;
        this.buttonPinEntryRight = buttonPinEntryRight;
        this.pinEntryCodeView = pinEntryCodeView;
        this.pinEntryCustomKeyboard = pinEntryCustomKeyboard;
        this.pinEntryProgressViewBinding = pinEntryProgressViewBinding;
        this.toolbar = toolbar;
        this.title = title;
        this.keyboard = pinEntryCustomKeyboard;
        this.codeInput = pinEntryCodeView;
        this.buttonResend = buttonPinEntryRight;
        this.buttonContactUs = buttonPinEntryLeft;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
