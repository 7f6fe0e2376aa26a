package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import uiBinding.BindingHolder;

/**
 * Holds the root layout and its recycler. getRoot returns the ConstraintLayout root, not the
 * recycler.
 */
public final class RecyclerListBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final RecyclerView recycler;

    public RecyclerListBinding(ConstraintLayout root, RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
