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
 * Binding of layout fragment_transaction_detail_bottom_sheet.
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
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_transaction_detail_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentTransactionDetailBottomSheetBinding bind(View rootView) {
        MaterialButton tradeView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.tradeView);
        if (tradeView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.tradeView);
        }
        MaterialButton profileView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.profileView);
        if (profileView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.profileView);
        }
        MaterialButton blockchainView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.blockchainView);
        if (blockchainView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.blockchainView);
        }
        DynamicTransactionDetailsView transactionDetails = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.transactionDetails);
        if (transactionDetails == null) {
            throw missing(rootView, com.velravik.wallet.R.id.transactionDetails);
        }
        DynamicTransactionDetailsView hashRow = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.hashRow);
        if (hashRow == null) {
            throw missing(rootView, com.velravik.wallet.R.id.hashRow);
        }
        DynamicTransactionDetailsView tradeParticipantRow = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.tradeParticipantRow);
        if (tradeParticipantRow == null) {
            throw missing(rootView, com.velravik.wallet.R.id.tradeParticipantRow);
        }
        ImageView closeButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.closeButton);
        if (closeButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.closeButton);
        }
        TextView titleTextView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.titleTextView);
        if (titleTextView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.titleTextView);
        }
        TextView subtitleTextView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.subtitleTextView);
        if (subtitleTextView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.subtitleTextView);
        }
        TextView amountTextView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.amountTextView);
        if (amountTextView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.amountTextView);
        }
        TextView dateTextView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.dateTextView);
        if (dateTextView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.dateTextView);
        }
        TextView walletTextView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.walletTextView);
        if (walletTextView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.walletTextView);
        }
        return new FragmentTransactionDetailBottomSheetBinding((ConstraintLayout) rootView, tradeView, profileView, blockchainView, transactionDetails, hashRow, tradeParticipantRow, closeButton, titleTextView, subtitleTextView, amountTextView, dateTextView, walletTextView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
