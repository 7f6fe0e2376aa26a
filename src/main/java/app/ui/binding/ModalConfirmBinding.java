/*
 * Holds a confirmation modal's root, header, cancel button and confirm button; getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velravik.designsystem.widget.ModalHeader;

import uiBinding.BindingHolder;

public final class ModalConfirmBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final ModalHeader header;

    /**
     * noButton is stored as cancelButton and yesButton as confirmButton, so swapping the first two
     * button arguments swaps the actions.
     */
    public ModalConfirmBinding(ConstraintLayout rootView, AppCompatButton noButton, AppCompatButton yesButton, ModalHeader modalHeader) {
        this.rootView = rootView;
        this.cancelButton = noButton;
        this.confirmButton = yesButton;
        this.header = modalHeader;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
