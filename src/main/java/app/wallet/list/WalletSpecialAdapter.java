/*
 * Shows a list of wallet cards, each with a title, a subtitle and a button whose texts come from
 * string resource ids in the model. The items list starts empty and is public; getItemCount reads
 * it directly, so whoever changes it must notify the adapter. Every row uses one layout, so view
 * creation ignores viewType.
 */
package app.wallet.list;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import flows.FlowDefaults;

import app.ui7.ViewUtils;
import app.ui.components2.BindingUtils;
import app.ui.components2.ComposeSections2;
import app.callbacks.ActionDispatcher;
import app.wallet2.WalletEventHandler;
import app.bindings.MessageBinding;
import kotlinx.coroutines.CoroutineDispatcher;

import com.velravik.featurewallet.wallets.models.WalletSpecialModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class WalletSpecialAdapter extends RecyclerView.Adapter {
    public final WalletEventHandler clickListener;
    public final ArrayList items;

    public WalletSpecialAdapter(@NotNull WalletEventHandler clickListener) {
        this.clickListener = clickListener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // Both casts assume onCreateViewHolder produced the holder and that items holds only
        // WalletSpecialModel; anything else throws ClassCastException.
        WalletSpecialViewHolder viewHolder = (WalletSpecialViewHolder) holder;
        WalletSpecialModel item = (WalletSpecialModel) this.items.get(position);

        ((TextView) viewHolder.binding.labelView).setText(viewHolder.itemView.getContext().getString(item.getTitle()));
        ((TextView) viewHolder.binding.dividerView).setText(viewHolder.itemView.getContext().getString(item.getSubtitle()));
        AppCompatButton button = (AppCompatButton) viewHolder.binding.iconView;
        button.setText(viewHolder.itemView.getContext().getString(item.getButtonTitle()));
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Button clicks are collected on a scope built from FlowDefaults.dispatcher and handed to
        // an ActionDispatcher created from this holder and this position's model.
        ViewUtils.collectClicks(button, CoroutineLauncher.scope(FlowDefaults.dispatcher), new ActionDispatcher(3, viewHolder, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = BindingUtils.inflate(parent, 2131558646, parent, false);
        // missingId always holds the id being looked up, so when a lookup returns null the
        // exception names exactly that child; for example, a found button but a missing subtitle
        // view throws naming 2131363710.
        int missingId = 2131362145;
        AppCompatButton button = (AppCompatButton) ComposeSections2.findChildViewById(view, 2131362145);
        if (button != null) {
            missingId = 2131363710;
            TextView subtitleView = (TextView) ComposeSections2.findChildViewById(view, 2131363710);
            if (subtitleView != null) {
                missingId = 2131363711;
                TextView titleView = (TextView) ComposeSections2.findChildViewById(view, 2131363711);
                if (titleView != null) {
                    // The root is cast to ConstraintLayout, so the inflated layout's root must be
                    // one.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    MessageBinding binding = new MessageBinding(layout, button, subtitleView, titleView, 7);
                    WalletEventHandler clickListener = this.clickListener;
                    return new WalletSpecialViewHolder(binding, clickListener);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
