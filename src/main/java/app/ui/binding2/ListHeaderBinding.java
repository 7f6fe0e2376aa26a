/*
 * Holds a LinearLayout root, a ModalHeader and a RecyclerView named list; the constructor only
 * stores them, and getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velravik.designsystem.widget.ModalHeader;

public final class ListHeaderBinding implements ViewBinding {

    public final ModalHeader header;

    public final RecyclerView list;

    public final LinearLayout rootView;

    public ListHeaderBinding(LinearLayout rootView, ModalHeader header, RecyclerView list) {
        this.rootView = rootView;
        this.header = header;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
