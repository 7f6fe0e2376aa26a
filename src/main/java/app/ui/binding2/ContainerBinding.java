/*
 * Binds a layout that is only a FrameLayout root; getRoot returns the root given to the
 * constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {

    public final FrameLayout rootView;

    public ContainerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
