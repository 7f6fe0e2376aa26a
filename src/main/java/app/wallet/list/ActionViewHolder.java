/*
 * Holds the inflated binding and the shared event handler for the action row, which the
 * transaction list always shows at position 0; the adapter reads both when it binds the row's
 * title and button.
 */
package app.wallet.list;

import bindings.ActionItemBinding;

import app.wallet2.WalletEventHandler;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;

public final class ActionViewHolder extends BaseWalletViewHolder {
    public final ActionItemBinding binding;
    public final WalletEventHandler clickListener;

    public ActionViewHolder(@NonNull @NotNull ActionItemBinding binding, @NonNull WalletEventHandler clickListener) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
