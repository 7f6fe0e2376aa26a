/*
 * Holds a ConstraintLayout root with a title and a value TextView; getRoot returns the root. Both
 * texts share a type, so argument order alone decides which is which.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uiBinding.BindingHolder;

public final class SummaryBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView valueText;

    public SummaryBinding(ConstraintLayout root, TextView titleText, TextView valueText) {
        this.root = root;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
