/*
 * Holds a PIN keypad screen whose last view is a plain TextView message instead of a title: root,
 * two buttons, code input, numeric keyboard, pin state ProgressBinding, toolbar and that message.
 * The root is stored as rootView and returned by getRoot.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProgressBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.CustomNumericKeyboard;
import com.velravik.designsystem.widget.pin.CodeInputView;

import uiBinding.BindingHolder;

/**
 * Not final, so it can be extended; its fields are still final and fixed by the constructor.
 */
public class PinKeypadTextBinding implements BindingHolder {

    public final CodeInputView codeInput;

    public final CustomNumericKeyboard keyboard;

    public final TextView messageText;

    public final AppCompatButton primaryButton;

    public final ProgressBinding pinState;

    public final ConstraintLayout rootView;

    public final AppCompatButton secondaryButton;

    public final MaterialToolbar toolbar;

    /**
     * messageText is the last argument, and its type is TextView, not AppCompatTextView; the two
     * AppCompatButton arguments remain the only pair open to a silent swap.
     */
    public PinKeypadTextBinding(ConstraintLayout rootView, AppCompatButton primaryButton, AppCompatButton secondaryButton, CodeInputView codeInput, CustomNumericKeyboard keyboard, ProgressBinding pinState, MaterialToolbar toolbar, TextView messageText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.codeInput = codeInput;
        this.keyboard = keyboard;
        this.pinState = pinState;
        this.toolbar = toolbar;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
