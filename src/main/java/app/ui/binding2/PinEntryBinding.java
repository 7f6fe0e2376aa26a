/*
 * Holds the views of a code-entry screen: a CodeInputView, a CustomNumericKeyboard, two buttons, a
 * toolbar, a title and a footer. The constructor only stores what it is given in final fields, and
 * getRoot returns the ConstraintLayout root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ProgressBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.CustomNumericKeyboard;
import com.velravik.designsystem.widget.pin.CodeInputView;

public final class PinEntryBinding implements ViewBinding {

    public final CodeInputView codeInput;

    /**
     * footer is a nested ProgressBinding, so its views are reached through it rather than
     * directly.
     */
    public final ProgressBinding footer;

    public final CustomNumericKeyboard keyboard;

    public final AppCompatButton primaryButton;

    public final ConstraintLayout rootView;

    public final AppCompatButton secondaryButton;

    public final MaterialToolbar toolbar;

    public final AppCompatTextView titleText;

    /**
     * Nothing is checked for null; a view left out arrives as null in its field.
     */
    public PinEntryBinding(ConstraintLayout rootView, AppCompatButton primaryButton, AppCompatButton secondaryButton, CodeInputView codeInput, CustomNumericKeyboard keyboard, ProgressBinding footer, MaterialToolbar toolbar, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.codeInput = codeInput;
        this.keyboard = keyboard;
        this.footer = footer;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
