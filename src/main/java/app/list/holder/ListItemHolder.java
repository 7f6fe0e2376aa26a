/*
 * Holds a list row's message binding and a callback; the binding's root view becomes the item view
 * given to the base holder.
 */
package app.list.holder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.bindings.MessageBinding;
import kotlin.jvm.functions.Function1;

public final class ListItemHolder extends ViewHolder {
    public final MessageBinding binding;
    public final Function1 handler;

    public ListItemHolder(MessageBinding binding, Function1 handler) {
        super(binding.root);
        this.binding = binding;
        this.handler = handler;
    }
}
