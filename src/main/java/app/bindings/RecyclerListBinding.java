/*
 * Can build itself: inflate loads the feature-flag layout, optionally attaches it to a parent,
 * finds its RecyclerView and wraps both views. The constructor accepts already-found views too.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import uiBinding.BindingHolder;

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

    /** Inflates the layout fragment_feature_flags detached, attaching it to parent only when asked. */
    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here, so the returned view is the layout's root, not parent,
        // which the lookup and cast below need.
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_feature_flags, parent, false);
        // When true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        RecyclerView recycler = ViewBindings.findChildViewById(root, com.velravik.wallet.R.id.recyclerView);
        // If the layout has no recyclerView id, this throws with the resource name instead of
        // building a binding with a null list.
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(com.velravik.wallet.R.id.recyclerView)));
        }
        // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
        return new RecyclerListBinding((ConstraintLayout) root, recycler);
    }
}
