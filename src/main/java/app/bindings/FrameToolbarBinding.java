/*
 * Keeps a FrameLayout root, a MaterialToolbar and a second FrameLayout that receives content,
 * returning the root from getRoot.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;

import uiBinding.BindingHolder;

public final class FrameToolbarBinding implements BindingHolder {

    public final FrameLayout contentContainer;

    public final FrameLayout rootView;

    public final MaterialToolbar toolbar;

    /**
     * rootView comes before contentContainer; both are FrameLayout, so swapping them compiles, but
     * getRoot would then return the container.
     */
    public FrameToolbarBinding(FrameLayout rootView, MaterialToolbar toolbar, FrameLayout contentContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentContainer = contentContainer;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
