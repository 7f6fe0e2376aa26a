/*
 * Holds a ConstraintLayout root plus a positive and a negative button that the caller has already
 * located, with getRoot handing back the root.
 */
package app.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import uiBinding.BindingHolder;

public final class ButtonPairBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;

    /**
     * Argument order matters because both buttons are AppCompatButton; a swap would not be caught
     * at compile time.
     */
    public ButtonPairBinding(ConstraintLayout root, AppCompatButton positiveButton, AppCompatButton negativeButton) {
        this.root = root;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
