/*
 * Holds the views of a PIN entry screen that were found elsewhere: two buttons, a CodeInputView, a
 * numeric keyboard, a ProgressBinding for the pin state, a toolbar and a title, all under one
 * ConstraintLayout root that getRoot returns.
 */
package app.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProgressBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.CustomNumericKeyboard;
import com.velravik.designsystem.widget.pin.CodeInputView;

import uiBinding.BindingHolder;

public final class PinEntryBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final CodeInputView codeInput;
    public final CustomNumericKeyboard keyboard;
    public final ProgressBinding pinState;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView titleText;

    /**
     * Eight arguments in a fixed order; primaryButton and secondaryButton are the only pair
     * sharing a type, so swapping just those two compiles silently.
     */
    public PinEntryBinding(ConstraintLayout root, AppCompatButton primaryButton, AppCompatButton secondaryButton, CodeInputView codeInput, CustomNumericKeyboard keyboard, ProgressBinding pinState, MaterialToolbar toolbar, AppCompatTextView titleText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.codeInput = codeInput;
        this.keyboard = keyboard;
        this.pinState = pinState;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
