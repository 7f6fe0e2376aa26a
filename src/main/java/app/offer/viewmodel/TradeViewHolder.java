/*
 * Serves as a RecyclerView row holder that pairs a card section binding with a callback. Its item
 * view is the binding's root, which must be a CardView.
 */
package app.offer.viewmodel;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.parcel.Callback;

import databinding.CardSectionBinding;

import org.jetbrains.annotations.NotNull;

public final class TradeViewHolder extends ViewHolder {

    @NotNull
    public final CardSectionBinding binding;

    @NotNull
    public final Callback callback;

    public TradeViewHolder(@NotNull CardSectionBinding cardSectionBinding, @NotNull Callback callback) {
        // If the binding's root is not a CardView, this cast throws ClassCastException.
        super((CardView) cardSectionBinding.rootView);
        this.binding = cardSectionBinding;
        this.callback = callback;
    }
}
