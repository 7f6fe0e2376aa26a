/*
 * Keeps a ConstraintLayout root and its two buttons, all found elsewhere and passed in, and hands
 * the root to BindingHolder users through getRoot.
 */
package app.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import uiBinding.BindingHolder;

public final class ActionButtonsBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    /**
     * Both buttons are AppCompatButton, so swapping the two arguments compiles and silently mixes
     * them up.
     */
    public ActionButtonsBinding(ConstraintLayout root, AppCompatButton primaryButton, AppCompatButton secondaryButton) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
