/*
 * Pairs a ConstraintLayout root with a dismiss button and an action button, giving the root to
 * BindingHolder users through getRoot.
 */
package app.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import uiBinding.BindingHolder;

public final class DismissButtonsBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final AppCompatButton dismissButton;
    public final AppCompatButton actionButton;

    /**
     * The dismiss button is the second argument and the action button the third; both are
     * AppCompatButton, so their order is not type-checked.
     */
    public DismissButtonsBinding(ConstraintLayout root, AppCompatButton dismissButton, AppCompatButton actionButton) {
        this.root = root;
        this.dismissButton = dismissButton;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
