/*
 * Binds a gift card form, storing each view once under a generic name and again under a
 * form-specific alias. One constructor takes the variant from its caller; the other fixes variant
 * 1 for a FrameLayout root. getRoot casts root back to the layout type that the variant implies.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velravik.designsystem.widget.message.MessageAlertView;
import com.velravik.designsystem.widget.textfield.EditTextField;
import com.velravik.featuremarketplace.addgiftcard.views.GiftCardItemView;

import uiBinding.BindingHolder;

public final class GiftCardBinding implements BindingHolder {
    public final int variant;
    public final ViewGroup root;
    public final View button;
    public final View card;
    public final View view;
    public final View secondCard;
    public final View input;
    public final View field;
    public final View item;
    public final TextView label;
    public final View alert;

    // The names the gift card form's callers use, over the same views.
    public final View checkButton;
    public final View submitButton;
    public final View addCardContainer;
    public final View cardDetailsContainer;
    public final View purchaseNumberInput;
    public final View purchaseNumberField;
    public final View cardCodeField;
    public final View giftCardItem;
    public final View cardTypeLabel;
    public final TextView cardNumberText;
    public final View cardAlert;

    /**
     * The parameters put view before card, unlike the field order. The aliases are copied after
     * the generic fields are set, so checkButton and submitButton share button, and
     * purchaseNumberField and cardCodeField share field.
     */
    public GiftCardBinding(ViewGroup root, View button, View view, View card, View secondCard, View input, TextView field, TextView item, TextView label, View alert, int variant) {
        this.variant = variant;
        this.root = root;
        this.button = button;
        this.view = view;
        this.card = card;
        this.secondCard = secondCard;
        this.input = input;
        this.field = field;
        this.item = item;
        this.label = label;
        this.alert = alert;
        this.checkButton = this.button;
        this.submitButton = this.button;
        this.addCardContainer = this.view;
        this.cardDetailsContainer = this.secondCard;
        this.purchaseNumberInput = this.input;
        this.purchaseNumberField = this.field;
        this.cardCodeField = this.field;
        this.giftCardItem = this.item;
        this.cardTypeLabel = this.card;
        this.cardNumberText = this.label;
        this.cardAlert = this.alert;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                // Variant 0 expects a ConstraintLayout root, 1 a FrameLayout and any other value a
                // LinearLayout; a root of another type fails with a ClassCastException only when
                // getRoot is called.
                return (ConstraintLayout) this.root;
            case 1:
                return (FrameLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * Variant 1: the two CardViews go into view and secondCard, the edit text into input, the text
     * field into field, the item view into item, the TextView into label and the last text view
     * into card, which cardTypeLabel then aliases.
     */
    public GiftCardBinding(FrameLayout rootView, AppCompatButton addButton, CardView btcTransactionAddressCard, CardView advAddressLayout, AppCompatEditText priceAmount, EditTextField recipientsAddressField, GiftCardItemView gcEmptyHeader, TextView gcAddedHeader, AppCompatTextView gcRecipientsRecycler, MessageAlertView mainActivityAlertView) {
        this.variant = 1;
        this.root = rootView;
        this.button = addButton;
        this.view = btcTransactionAddressCard;
        this.secondCard = advAddressLayout;
        this.input = priceAmount;
        this.field = recipientsAddressField;
        this.item = gcEmptyHeader;
        this.label = gcAddedHeader;
        this.card = gcRecipientsRecycler;
        this.alert = mainActivityAlertView;
        // This alias block repeats the one in the general constructor, so both variants expose the
        // same alias pairs; a change to one block must be made in the other too.
        this.checkButton = this.button;
        this.submitButton = this.button;
        this.addCardContainer = this.view;
        this.cardDetailsContainer = this.secondCard;
        this.purchaseNumberInput = this.input;
        this.purchaseNumberField = this.field;
        this.cardCodeField = this.field;
        this.giftCardItem = this.item;
        this.cardTypeLabel = this.card;
        this.cardNumberText = this.label;
        this.cardAlert = this.alert;
    }
}
