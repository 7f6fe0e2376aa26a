/*
 * Keeps one transaction row's binding and the event handler; the adapter fills the binding's views
 * on each bind and registers clicks on the row's root view.
 */
package app.wallet.list;

import app.ui.binding.ChipDetailBinding;

import app.wallet2.WalletEventHandler;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public final class TransactionViewHolder extends BaseWalletViewHolder {
    public final ChipDetailBinding binding;
    public final WalletEventHandler clickListener;

    public TransactionViewHolder(@NonNull @NotNull ChipDetailBinding binding, @NonNull WalletEventHandler clickListener) {
        super(binding.rootView);
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
