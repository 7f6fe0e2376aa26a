/*
 * Wraps a single FrameLayout and hands it back as the root; there are no child views to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import uiBinding.BindingHolder;

public final class FrameBinding implements BindingHolder {
    public final FrameLayout rootView;

    public FrameBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
