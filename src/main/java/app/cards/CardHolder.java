/*
 * Binds one card row for a RecyclerView. The ViewHolder keeps the row's generated binding and its
 * ViewActionHandler, so an adapter can reach both from one object.
 */
package app.cards;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.callbacks3.ViewActionHandler;

import databinding.CardSectionBinding;

public final class CardHolder extends ViewHolder {
    public final CardSectionBinding binding;
    public final ViewActionHandler cardItem;

    public CardHolder(CardSectionBinding binding, ViewActionHandler viewActionHandler) {
        // ViewHolder needs a root view, and the binding's rootView is cast to CardView here, so a
        // layout with any other root throws ClassCastException.
        super((CardView) binding.rootView);
        this.binding = binding;
        this.cardItem = viewActionHandler;
    }
}
