/*
 * Holds a ConstraintLayout root with a confirm and a cancel button that the caller has already
 * located; getRoot returns the stored root.
 */
package app.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import uiBinding.BindingHolder;

public final class ConfirmButtonsBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;

    /**
     * Fields are final and set once here, so the binding always points at the views it was built
     * with.
     */
    public ConfirmButtonsBinding(ConstraintLayout root, AppCompatButton confirmButton, AppCompatButton cancelButton) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
