/*
 * Holds one card's binding and the event handler the adapter passes in from its own field;
 * binding.root becomes the item view that RecyclerView recycles.
 */
package app.wallet.list;

import app.bindings.MessageBinding;
import app.wallet2.WalletEventHandler;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class WalletSpecialViewHolder extends RecyclerView.ViewHolder {
    public final MessageBinding binding;
    public final WalletEventHandler clickListener;

    public WalletSpecialViewHolder(@NotNull MessageBinding binding, @NotNull WalletEventHandler clickListener) {
        super(binding.root);
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
