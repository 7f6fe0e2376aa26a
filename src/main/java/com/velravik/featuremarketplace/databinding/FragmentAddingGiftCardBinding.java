package com.velravik.featuremarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.GiftCardBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.featuremarketplace.offerview.views.OfferOwnerView;
import uiBinding.BindingHolder;

/**
 * Binding of layout add_gift_card.
 */
public final class FragmentAddingGiftCardBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final FragmentContainerView containerView;
    public final GiftCardBinding giftCardBinding;
    public final LinearLayout contentLayout;
    public final OfferOwnerView offerOwnerView;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatButton cancelTradeButton;
    public final AppCompatButton chatWithSupportButton;
    public final GiftCardBinding cardForm;
    public final GiftCardBinding giftCardForm;
    public final LinearLayout optionsContainer;
    public final View submitButton;
    public final View imagesContainer;
    public final AppCompatButton addCardButton;

    public FragmentAddingGiftCardBinding(ConstraintLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, FragmentContainerView containerView, GiftCardBinding giftCardBinding, LinearLayout contentLayout, OfferOwnerView offerOwnerView, MaterialToolbar toolbar, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.containerView = containerView;
        this.giftCardBinding = giftCardBinding;
        this.contentLayout = contentLayout;
        this.offerOwnerView = offerOwnerView;
        this.toolbar = toolbar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.cancelTradeButton = firstButton;
        this.chatWithSupportButton = secondButton;
        this.cardForm = giftCardBinding;
        this.giftCardForm = giftCardBinding;
        this.optionsContainer = contentLayout;
        this.submitButton = giftCardBinding.button;
        this.imagesContainer = required(rootView, com.velravik.wallet.R.id.imagesContainer);
        this.addCardButton = required(rootView, com.velravik.wallet.R.id.addCardButton);
    }

    /** The views that the inflater does not hand over; a missing one throws, naming its id. */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
