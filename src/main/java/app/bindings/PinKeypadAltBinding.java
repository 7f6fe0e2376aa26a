/*
 * Holds a PIN keypad screen's views as public final fields: root, two buttons, code input, numeric
 * keyboard, pin state ProgressBinding, toolbar and title. The root is stored as rootView and
 * returned by getRoot; nothing here finds or inflates views.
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

/**
 * Not declared final, unlike most holders here, so it can be subclassed; getRoot still returns the
 * rootView fixed in the constructor.
 */
public class PinKeypadAltBinding implements BindingHolder {

    public final CodeInputView codeInput;

    public final CustomNumericKeyboard keyboard;

    public final AppCompatButton primaryButton;

    public final ProgressBinding pinState;

    public final ConstraintLayout rootView;

    public final AppCompatButton secondaryButton;

    public final MaterialToolbar toolbar;

    public final AppCompatTextView titleText;

    /**
     * The parameter order differs from the field declaration order; only the two AppCompatButton
     * arguments can be swapped without a compile error.
     */
    public PinKeypadAltBinding(ConstraintLayout rootView, AppCompatButton primaryButton, AppCompatButton secondaryButton, CodeInputView codeInput, CustomNumericKeyboard keyboard, ProgressBinding pinState, MaterialToolbar toolbar, AppCompatTextView titleText) {
        this.rootView = rootView;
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
        return this.rootView;
    }
}
