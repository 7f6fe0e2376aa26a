/*
 * Holds one list row's message binding and its language-filter handler, and gives the binding's
 * root view to RecyclerView so the adapter can reach both the views and the handler when it binds
 * a row.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.account.LanguageFilterHandler;

import app.bindings.MessageBinding;

public final class ItemViewHolder extends ViewHolder {
    public final MessageBinding binding;
    public final LanguageFilterHandler listener;

    public ItemViewHolder(MessageBinding messageBinding, LanguageFilterHandler handler) {
        super(messageBinding.root);
        this.binding = messageBinding;
        this.listener = handler;
    }
}
