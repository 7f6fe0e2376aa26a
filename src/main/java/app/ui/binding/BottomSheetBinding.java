package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout bottom_sheet.
 */
public final class BottomSheetBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final TextView actionLabel;

    public BottomSheetBinding(ConstraintLayout rootView, TextView actionLabel) {
        this.rootView = rootView;
        this.actionLabel = actionLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static BottomSheetBinding bind(View rootView) {
        TextView actionLabel = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.actionLabel);
        if (actionLabel == null) {
            throw missing(rootView, com.velravik.wallet.R.id.actionLabel);
        }
        return new BottomSheetBinding((ConstraintLayout) rootView, actionLabel);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
