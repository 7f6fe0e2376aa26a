/*
 * Holds a LinearLayout root, a ModalHeader and a second LinearLayout named content; the
 * constructor only stores them, and getRoot returns the outer root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.velravik.designsystem.widget.ModalHeader;

public final class DualPanelBinding implements ViewBinding {

    public final LinearLayout content;

    public final ModalHeader header;

    public final LinearLayout rootView;

    public DualPanelBinding(LinearLayout rootView, LinearLayout content, ModalHeader header) {
        this.rootView = rootView;
        this.content = content;
        this.header = header;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
