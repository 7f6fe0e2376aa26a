/*
 * Holds just a ConstraintLayout root and one action button; getRoot returns the root exactly as
 * given to the constructor, and nothing is looked up here.
 */
package app.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import uiBinding.BindingHolder;

public final class SingleButtonBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final AppCompatButton actionButton;

    public SingleButtonBinding(ConstraintLayout root, AppCompatButton actionButton) {
        this.root = root;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
