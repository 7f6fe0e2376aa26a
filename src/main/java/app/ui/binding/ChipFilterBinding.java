/*
 * Holds a LinearLayout root, a chip group and a modal header, and returns the root as the
 * binding's root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.ChipGroup;
import com.velravik.designsystem.widget.ModalHeader;

import uiBinding.BindingHolder;

public final class ChipFilterBinding implements BindingHolder {
    public final LinearLayout rootView;
    public final ChipGroup chipGroup;
    public final ModalHeader header;

    /**
     * The titleTextView parameter is a ModalHeader and is stored in header.
     */
    public ChipFilterBinding(LinearLayout rootView, ChipGroup chipGroup, ModalHeader titleTextView) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.header = titleTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
