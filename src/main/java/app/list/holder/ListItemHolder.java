package app.list.holder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.bindings.MessageBinding;
import app.callbacks3.ViewActionHandler;

/**
 * Row holder that keeps the binding and its click handler. The binding's root is the row view.
 */
public final class ListItemHolder extends ViewHolder {
    public final MessageBinding binding;
    public final ViewActionHandler handler;

    public ListItemHolder(MessageBinding binding, ViewActionHandler handler) {
        super(binding.root);
        this.binding = binding;
        this.handler = handler;
    }
}
