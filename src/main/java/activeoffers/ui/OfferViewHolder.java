/*
 * Row holder for one offer card. It keeps the generated card binding and a callback as public
 * fields, so whoever binds the row can reach its views and forward events.
 */
package activeoffers.ui;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.parcel.Callback;
import databinding.CardSectionBinding;

public final class OfferViewHolder extends RecyclerView.ViewHolder {
    public final CardSectionBinding binding;
    public final Callback listener;

    public OfferViewHolder(CardSectionBinding binding, Callback callback) {
        // The binding's root view must be a CardView, or this cast throws ClassCastException.
        super((CardView) binding.rootView);
        this.binding = binding;
        this.listener = callback;
    }
}
