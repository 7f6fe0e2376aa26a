/*
 * Holds the same root, header and two buttons as the two-button modal binding, plus a message text
 * view, and returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velravik.designsystem.widget.ModalHeader;

import uiBinding.BindingHolder;

public final class ModalActionTextBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ModalHeader header;
    public final TextView message;

    /**
     * Arguments map by position: firstButton to primaryButton, secondButton to secondaryButton,
     * modalHeader to header and middleText to message.
     */
    public ModalActionTextBinding(ConstraintLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, ModalHeader modalHeader, TextView middleText) {
        this.rootView = rootView;
        this.primaryButton = firstButton;
        this.secondaryButton = secondButton;
        this.header = modalHeader;
        this.message = middleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
