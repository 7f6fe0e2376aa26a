/*
 * Holds a ConstraintLayout root, a RecyclerView and an AppCompatTextView for the empty state,
 * returning root from getRoot; callers find and pass all three views.
 */
package app.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import uiBinding.BindingHolder;

public final class RecyclerTextBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final RecyclerView recycler;
    public final AppCompatTextView emptyText;

    public RecyclerTextBinding(ConstraintLayout root, RecyclerView recycler, AppCompatTextView emptyText) {
        this.root = root;
        this.recycler = recycler;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
