/*
 * Can build itself: inflate loads a settings-list layout, optionally attaches it to a parent,
 * finds the RecyclerView inside it and wraps both. The constructor also accepts views already
 * found.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import uiBinding.BindingHolder;

public final class ListBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final RecyclerView recycler;

    public ListBinding(ConstraintLayout root, RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates the layout debug_menu_fragment_debug_settings detached, attaching it to parent only when asked. */
    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root instead of parent,
        // which the lookup and cast below rely on.
        View root = inflater.inflate(com.velravik.wallet.R.layout.debug_menu_fragment_debug_settings, parent, false);
        // When true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        RecyclerView recycler = ViewBindings.findChildViewById(root, com.velravik.wallet.R.id.debug_settings_list);
        // A layout without debug_settings_list fails at once with the resource name in the
        // message, instead of yielding a binding with a null list.
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(com.velravik.wallet.R.id.debug_settings_list)));
        }
        // The layout's root element must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new ListBinding((ConstraintLayout) root, recycler);
    }
}
