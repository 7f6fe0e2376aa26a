/*
 * Binds a ConstraintLayout with six child views and exposes them under two sets of names that
 * point at the same objects. bind looks each child up by ID and stops at the first one that is
 * absent. getRoot returns rootView whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import app.ui.components2.ComposeSections2;
import uiBinding.BindingHolder;

public final class ChipDetailBinding implements BindingHolder {
    /**
     * bind always sets 0; any other value comes only from a direct constructor call.
     */
    public final int variant;
    public final ConstraintLayout rootView;
    public final View divider;
    public final View header;
    public final TextView title;
    public final TextView subtitle;
    public final View separator;
    public final TextView detail;
    // The wallet transaction row's names (variant 1, WalletTransactionAdapter): the progress bar,
    // the crypto and fiat amounts, the confirmations, the date and the type.
    public final ConstraintLayout root;
    public final View progressBar;
    public final View cryptoAmountView;
    public final TextView fiatAmountView;
    public final TextView confirmationsView;
    public final View dateView;
    public final TextView typeView;

    /**
     * Each alias copies the matching generic parameter, so progressBar is the same object as
     * divider and typeView the same as detail; changing which view one name gets means changing
     * its twin as well.
     */
    public ChipDetailBinding(ConstraintLayout rootView, View divider, View header, TextView title, TextView subtitle, View separator, TextView detail, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.divider = divider;
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.separator = separator;
        this.detail = detail;
        this.root = rootView;
        this.progressBar = divider;
        this.cryptoAmountView = header;
        this.fiatAmountView = title;
        this.confirmationsView = subtitle;
        this.dateView = separator;
        this.typeView = detail;
    }

    public static ChipDetailBinding bind(View rootView) {
        // The lookups run in a fixed order: chip group, image, then four text views. The first
        // null throws a NullPointerException naming that ID's resource, so the message shows only
        // the earliest missing view.
        ChipGroup chipGroup = (ChipGroup) ComposeSections2.findDescendantView(rootView, 2131362174);
        if (chipGroup != null) {
            AppCompatImageView headerView = (AppCompatImageView) ComposeSections2.findDescendantView(rootView, 2131362714);
            if (headerView != null) {
                AppCompatTextView titleView = (AppCompatTextView) ComposeSections2.findDescendantView(rootView, 2131364033);
                if (titleView != null) {
                    AppCompatTextView subtitleView = (AppCompatTextView) ComposeSections2.findDescendantView(rootView, 2131364034);
                    if (subtitleView != null) {
                        AppCompatTextView separatorView = (AppCompatTextView) ComposeSections2.findDescendantView(rootView, 2131364035);
                        if (separatorView != null) {
                            AppCompatTextView detailView = (AppCompatTextView) ComposeSections2.findDescendantView(rootView, 2131364036);
                            if (detailView != null) {
                                // rootView is cast to ConstraintLayout only here, after all six
                                // lookups succeed; the chip group fills divider and the image
                                // fills header.
                                return new ChipDetailBinding((ConstraintLayout) rootView, chipGroup, headerView, titleView, subtitleView, separatorView, detailView, 0);
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364036)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364035)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364034)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364033)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362714)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362174)));
    }

    @Override
    public final View getRoot() {
        // Every branch returns rootView, so variant has no effect on the root.
        switch (this.variant) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            case 2:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
