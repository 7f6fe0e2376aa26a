/*
 * Holds the views of a card-with-button layout and a variant number, and exposes the outer card as
 * the layout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import uiBinding.BindingHolder;

public final class CardButtonBinding implements BindingHolder {
    public final int variant;
    public final CardView card;
    public final AppCompatButton button;
    public final CardView secondCard;
    public final LinearLayout layout;
    public final AppCompatTextView label;

    /**
     * Stores the views as given; no argument is checked for null.
     */
    public CardButtonBinding(CardView card, AppCompatButton button, CardView secondCard, LinearLayout layout, AppCompatTextView label, int variant) {
        this.variant = variant;
        this.card = card;
        this.button = button;
        this.secondCard = secondCard;
        this.layout = layout;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        // Every variant, including unknown ones, returns card, so secondCard, layout and label are
        // reachable only through their fields.
        switch (this.variant) {
            case 0:
                return this.card;
            case 1:
                return this.card;
            default:
                return this.card;
        }
    }
}
