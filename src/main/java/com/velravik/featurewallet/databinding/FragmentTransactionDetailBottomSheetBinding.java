package com.velravik.featurewallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velravik.featurewallet.widget.DynamicTransactionDetailsView;
import uiBinding.BindingHolder;

/**
 * Binding of layout 2131558567.
 */
public final class FragmentTransactionDetailBottomSheetBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final MaterialButton tradeView;
    public final MaterialButton profileView;
    public final MaterialButton blockchainView;
    public final DynamicTransactionDetailsView transactionDetails;
    public final DynamicTransactionDetailsView hashRow;
    public final DynamicTransactionDetailsView tradeParticipantRow;
    public final ImageView closeButton;
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final TextView amountTextView;
    public final TextView dateTextView;
    public final TextView walletTextView;

    public FragmentTransactionDetailBottomSheetBinding(ConstraintLayout rootView, MaterialButton tradeView, MaterialButton profileView, MaterialButton blockchainView, DynamicTransactionDetailsView transactionDetails, DynamicTransactionDetailsView hashRow, DynamicTransactionDetailsView tradeParticipantRow, ImageView closeButton, TextView titleTextView, TextView subtitleTextView, TextView amountTextView, TextView dateTextView, TextView walletTextView) {
        this.rootView = rootView;
        this.tradeView = tradeView;
        this.profileView = profileView;
        this.blockchainView = blockchainView;
        this.transactionDetails = transactionDetails;
        this.hashRow = hashRow;
        this.tradeParticipantRow = tradeParticipantRow;
        this.closeButton = closeButton;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.amountTextView = amountTextView;
        this.dateTextView = dateTextView;
        this.walletTextView = walletTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentTransactionDetailBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentTransactionDetailBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558567, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentTransactionDetailBottomSheetBinding bind(View rootView) {
        MaterialButton tradeView = ViewBindings.findChildViewById(rootView, 2131362115);
        if (tradeView == null) {
            throw missing(rootView, 2131362115);
        }
        MaterialButton profileView = ViewBindings.findChildViewById(rootView, 2131362116);
        if (profileView == null) {
            throw missing(rootView, 2131362116);
        }
        MaterialButton blockchainView = ViewBindings.findChildViewById(rootView, 2131362117);
        if (blockchainView == null) {
            throw missing(rootView, 2131362117);
        }
        DynamicTransactionDetailsView transactionDetails = ViewBindings.findChildViewById(rootView, 2131362403);
        if (transactionDetails == null) {
            throw missing(rootView, 2131362403);
        }
        DynamicTransactionDetailsView hashRow = ViewBindings.findChildViewById(rootView, 2131362404);
        if (hashRow == null) {
            throw missing(rootView, 2131362404);
        }
        DynamicTransactionDetailsView tradeParticipantRow = ViewBindings.findChildViewById(rootView, 2131362405);
        if (tradeParticipantRow == null) {
            throw missing(rootView, 2131362405);
        }
        ImageView closeButton = ViewBindings.findChildViewById(rootView, 2131362612);
        if (closeButton == null) {
            throw missing(rootView, 2131362612);
        }
        TextView titleTextView = ViewBindings.findChildViewById(rootView, 2131364013);
        if (titleTextView == null) {
            throw missing(rootView, 2131364013);
        }
        TextView subtitleTextView = ViewBindings.findChildViewById(rootView, 2131364014);
        if (subtitleTextView == null) {
            throw missing(rootView, 2131364014);
        }
        TextView amountTextView = ViewBindings.findChildViewById(rootView, 2131364015);
        if (amountTextView == null) {
            throw missing(rootView, 2131364015);
        }
        TextView dateTextView = ViewBindings.findChildViewById(rootView, 2131364016);
        if (dateTextView == null) {
            throw missing(rootView, 2131364016);
        }
        TextView walletTextView = ViewBindings.findChildViewById(rootView, 2131364017);
        if (walletTextView == null) {
            throw missing(rootView, 2131364017);
        }
        return new FragmentTransactionDetailBottomSheetBinding((ConstraintLayout) rootView, tradeView, profileView, blockchainView, transactionDetails, hashRow, tradeParticipantRow, closeButton, titleTextView, subtitleTextView, amountTextView, dateTextView, walletTextView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
