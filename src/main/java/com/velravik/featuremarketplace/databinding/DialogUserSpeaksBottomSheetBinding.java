package com.velravik.featuremarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.velravik.designsystem.widget.ModalHeader;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_user_speaks_bottom_sheet.
 */
public final class DialogUserSpeaksBottomSheetBinding implements BindingHolder {
    public final LinearLayout rootView;
    public final ChipGroup chipGroup;
    public final ModalHeader header;

    public DialogUserSpeaksBottomSheetBinding(LinearLayout rootView, ChipGroup chipGroup, ModalHeader header) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.header = header;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogUserSpeaksBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogUserSpeaksBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_user_speaks_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogUserSpeaksBottomSheetBinding bind(View rootView) {
        ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.chipGroup);
        if (chipGroup == null) {
            throw missing(rootView, com.velravik.wallet.R.id.chipGroup);
        }
        ModalHeader header = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.header);
        if (header == null) {
            throw missing(rootView, com.velravik.wallet.R.id.header);
        }
        return new DialogUserSpeaksBottomSheetBinding((LinearLayout) rootView, chipGroup, header);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
