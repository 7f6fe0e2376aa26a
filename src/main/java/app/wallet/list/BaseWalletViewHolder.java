/*
 * Common supertype for the transaction list's rows, so the adapter can cast any holder once and
 * then branch on its concrete subtype.
 */
package app.wallet.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseWalletViewHolder extends RecyclerView.ViewHolder {

    public BaseWalletViewHolder(@NonNull @org.jetbrains.annotations.NotNull View itemView) {
        super(itemView);
    }
}
