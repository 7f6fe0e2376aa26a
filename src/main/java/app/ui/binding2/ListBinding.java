/*
 * Holds a ConstraintLayout root and a RecyclerView named list; the constructor only stores them,
 * and getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {

    public final RecyclerView list;

    public final ConstraintLayout rootView;

    public ListBinding(ConstraintLayout rootView, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
