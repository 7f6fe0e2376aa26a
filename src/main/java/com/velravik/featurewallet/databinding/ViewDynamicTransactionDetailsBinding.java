package com.velravik.featurewallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.velravik.featurewallet.R;
import uiBinding.BindingHolder;

/**
 * Binding of the row that DynamicTransactionDetailsView inflates into itself: a title, a value,
 * an optional button (a MaterialButton), a space and a divider.
 */
public final class ViewDynamicTransactionDetailsBinding implements BindingHolder {
    public final LinearLayout rootView;
    public final TextView titleView;
    public final TextView labelView;
    /** The value view (labelView), under the name that the copy click reads it by. */
    public final TextView valueView;
    public final TextView buttonView;
    /** The row's button, which the transaction details screen wires as its copy button. */
    public final TextView copyButton;
    public final Space spaceView;
    public final View dividerView;

    private ViewDynamicTransactionDetailsBinding(LinearLayout rootView, TextView titleView, TextView labelView, TextView buttonView, Space spaceView, View dividerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.labelView = labelView;
        this.valueView = labelView;
        this.buttonView = buttonView;
        this.copyButton = buttonView;
        this.spaceView = spaceView;
        this.dividerView = dividerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewDynamicTransactionDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_dynamic_transaction_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDynamicTransactionDetailsBinding bind(View rootView) {
        int[] ids = {R.id.titleView, R.id.labelView, R.id.buttonView, R.id.spaceView, R.id.dividerView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new ViewDynamicTransactionDetailsBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2], (Space) views[3], views[4]);
    }
}
