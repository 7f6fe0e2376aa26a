/*
 * Holds the views of a layout with a LinearLayout root, a button and a ModalHeader; the
 * constructor only stores them in final fields, and getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velravik.designsystem.widget.ModalHeader;

public final class ActionHeaderBinding implements ViewBinding {

    public final AppCompatButton button;

    public final ModalHeader header;

    public final LinearLayout rootView;

    public ActionHeaderBinding(LinearLayout rootView, AppCompatButton button, ModalHeader header) {
        this.rootView = rootView;
        this.button = button;
        this.header = header;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
