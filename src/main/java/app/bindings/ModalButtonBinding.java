/*
 * Holds a ConstraintLayout root, an action button and a ModalHeader inside it, returning the root
 * through getRoot.
 */
package app.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velravik.designsystem.widget.ModalHeader;

import uiBinding.BindingHolder;

public final class ModalButtonBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final AppCompatButton actionButton;
    public final ModalHeader modalHeader;

    /**
     * Views are stored exactly as passed; the header and the button have different types, so a
     * mix-up would not compile.
     */
    public ModalButtonBinding(ConstraintLayout root, AppCompatButton actionButton, ModalHeader modalHeader) {
        this.root = root;
        this.actionButton = actionButton;
        this.modalHeader = modalHeader;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
