/*
 * Holds a constraint layout and the toolbar inside it, and gives the layout to callers of the
 * ViewBinding interface as the root view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(ConstraintLayout root, MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        // The root is the whole layout, not the toolbar, so attaching this binding attaches both.
        return this.root;
    }

}
