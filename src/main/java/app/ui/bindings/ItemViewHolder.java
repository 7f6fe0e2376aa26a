/*
 * Holds one list row's binding and its Resources, and sends clicks on the row's content view to a
 * kind 0 ClickDispatcher. Passing this holder instead of a fixed position lets the dispatcher read
 * the adapter position at click time and look up the matching item in the NotificationEvent.
 */
package app.ui.bindings;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.LimitsBalanceBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final LimitsBalanceBinding binding;
    public final Resources resources;

    public ItemViewHolder(NotificationEvent notificationEvent, LimitsBalanceBinding limitsBalanceBinding) {
        super((LinearLayout) limitsBalanceBinding.root);
        this.binding = limitsBalanceBinding;
        Resources resources = ((View) limitsBalanceBinding.root).getResources();
        this.resources = resources;
        ClickDispatcher clickDispatcher = new ClickDispatcher(0, notificationEvent, this);
        ((LinearLayout) limitsBalanceBinding.content).setOnClickListener(clickDispatcher);
    }
}
