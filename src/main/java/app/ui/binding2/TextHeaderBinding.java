/*
 * Holds a ConstraintLayout root, a ModalHeader and a TextView title; the constructor only stores
 * them, and getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velravik.designsystem.widget.ModalHeader;

public final class TextHeaderBinding implements ViewBinding {

    public final ModalHeader header;

    public final ConstraintLayout rootView;

    public final TextView title;

    public TextHeaderBinding(ConstraintLayout rootView, ModalHeader header, TextView title) {
        this.rootView = rootView;
        this.header = header;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
