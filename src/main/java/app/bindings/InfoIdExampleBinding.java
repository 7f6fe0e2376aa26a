package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import uiBinding.BindingHolder;

/**
 * Binding of layout info_id_example, the ID example shown under the document choice; only its root
 * is read.
 */
public final class InfoIdExampleBinding implements BindingHolder {
    public final FrameLayout rootView;

    private InfoIdExampleBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InfoIdExampleBinding bind(View rootView) {
        return new InfoIdExampleBinding((FrameLayout) rootView);
    }
}
