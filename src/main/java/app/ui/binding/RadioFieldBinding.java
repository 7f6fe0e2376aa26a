/*
 * Binds several small field layouts into one type whose six view fields mean different things for
 * each constructor. variant tells getRoot which field holds the root and what type it has. bind
 * reads a radio option layout and produces a variant 1 binding.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velravik.designsystem.widget.textfield.EditTextField;

import app.ui.components2.ComposeSections2;
import uiBinding.BindingHolder;

public final class RadioFieldBinding implements BindingHolder {
    public final int variant;
    public final ViewGroup rootView;
    public final View inputField;
    public final View clearButton;
    public final View titleView;
    public final TextView subtitle;
    public final View amount;

    /**
     * Variant 1: the radio button goes into titleView, then the four text views fill subtitle,
     * amount, inputField and clearButton in that order.
     */
    public RadioFieldBinding(ConstraintLayout rootView, RadioButton radioButton, AppCompatTextView availableBalance, AppCompatTextView priceRate, AppCompatTextView positiveNumber, AppCompatTextView manualFee) {
        this.variant = 1;
        this.rootView = rootView;
        this.titleView = radioButton;
        this.subtitle = availableBalance;
        this.amount = priceRate;
        this.inputField = positiveNumber;
        this.clearButton = manualFee;
    }

    /**
     * The first argument, not the second, becomes inputField, and the ConstraintLayout becomes
     * rootView. With variant 2, getRoot returns inputField cast to LinearLayout, so inputGroup
     * must then be a LinearLayout.
     */
    public RadioFieldBinding(ViewGroup inputGroup, ConstraintLayout bstFeeCard, AppCompatEditText btcAmountToField, ImageView coinLogo, AppCompatTextView paymentItem, TextView minFeeTemplate, int variant) {
        this.variant = variant;
        this.inputField = inputGroup;
        this.rootView = bstFeeCard;
        this.clearButton = btcAmountToField;
        this.titleView = coinLogo;
        this.subtitle = paymentItem;
        this.amount = minFeeTemplate;
    }

    /**
     * The fields take the arguments in order. The variant passed must agree with the runtime
     * types: 4 needs a FrameLayout rootView, and 5 or above an EditTextField inputField.
     */
    public RadioFieldBinding(ViewGroup rootView, ViewGroup inputGroup, View clearButton, TextView titleView, TextView subtitle, View amount, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.inputField = inputGroup;
        this.clearButton = clearButton;
        this.titleView = titleView;
        this.subtitle = subtitle;
        this.amount = amount;
    }

    /**
     * Variant 3: the ImageView goes into clearButton and the inner ConstraintLayout into
     * inputField, while the last two text views go into amount and titleView, so minAmountLabel,
     * not minAmount, is the title.
     */
    public RadioFieldBinding(ConstraintLayout rootView, ImageView selectCoin, ConstraintLayout coinCurrencyLayout, AppCompatTextView currencyItem, AppCompatTextView minAmount, AppCompatTextView minAmountLabel) {
        this.variant = 3;
        this.rootView = rootView;
        this.clearButton = selectCoin;
        this.inputField = coinCurrencyLayout;
        this.subtitle = currencyItem;
        this.amount = minAmount;
        this.titleView = minAmountLabel;
    }

    @Override
    public final View getRoot() {
        // Cases 0, 1 and 3 return rootView as a ConstraintLayout, 2 returns inputField as a
        // LinearLayout, 4 returns rootView as a FrameLayout, and any other value returns
        // inputField as an EditTextField. A field of another type makes the cast throw a
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (LinearLayout) this.inputField;
            case 3:
                return (ConstraintLayout) this.rootView;
            case 4:
                return (FrameLayout) this.rootView;
            default:
                return (EditTextField) this.inputField;
        }
    }

    public static RadioFieldBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // a ClassCastException before any missing child is reported.
        ConstraintLayout root = (ConstraintLayout) rootView;
        RadioButton radioButton = (RadioButton) ComposeSections2.findDescendantView(rootView, 2131363161);
        if (radioButton != null) {
            AppCompatTextView subtitleView = (AppCompatTextView) ComposeSections2.findDescendantView(rootView, 2131364022);
            if (subtitleView != null) {
                AppCompatTextView amountView = (AppCompatTextView) ComposeSections2.findDescendantView(rootView, 2131364024);
                if (amountView != null) {
                    AppCompatTextView inputView = (AppCompatTextView) ComposeSections2.findDescendantView(rootView, 2131364025);
                    if (inputView != null) {
                        AppCompatTextView clearView = (AppCompatTextView) ComposeSections2.findDescendantView(rootView, 2131364026);
                        if (clearView != null) {
                            // All five children must exist, or the first missing one in lookup
                            // order throws a NullPointerException with its resource name; the
                            // result is a variant 1 binding from the six-argument constructor.
                            return new RadioFieldBinding(root, radioButton, subtitleView, amountView, inputView, clearView);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364026)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364025)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364024)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364022)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131363161)));
    }
}
