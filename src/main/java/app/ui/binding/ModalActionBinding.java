/*
 * Holds a modal's ConstraintLayout root, header and two buttons, and returns the root as the
 * binding's root view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velravik.designsystem.widget.ModalHeader;

import uiBinding.BindingHolder;

public final class ModalActionBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ModalHeader header;

    /**
     * firstButton becomes primaryButton and secondButton becomes secondaryButton, so callers must
     * pass them in that order.
     */
    public ModalActionBinding(ConstraintLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, ModalHeader modalHeader) {
        this.rootView = rootView;
        this.primaryButton = firstButton;
        this.secondaryButton = secondButton;
        this.header = modalHeader;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
