/*
 * Stateless holder for loading rows; the adapter never fills it after creation.
 */
package app.wallet.list;

import android.view.View;

import androidx.annotation.NonNull;

public final class LoadingViewHolder extends BaseWalletViewHolder {

    public LoadingViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
