package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout gift_card_item.
 */
public final class ViewGiftCardItemBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatImageView deleteIconView;
    public final AppCompatTextView codeView;
    public final AppCompatTextView fiatCurrencyView;
    public final AppCompatTextView paymentMethodView;
    public final AppCompatTextView typeView;
    public final AppCompatTextView code;
    public final AppCompatTextView fiatCurrency;
    public final AppCompatTextView paymentMethod;
    public final AppCompatTextView type;
    public final AppCompatImageView deleteIcon;

    public ViewGiftCardItemBinding(ConstraintLayout rootView, AppCompatImageView deleteIconView, AppCompatTextView codeView, AppCompatTextView fiatCurrencyView, AppCompatTextView paymentMethodView, AppCompatTextView typeView) {
        this.rootView = rootView;
        this.deleteIconView = deleteIconView;
        this.codeView = codeView;
        this.fiatCurrencyView = fiatCurrencyView;
        this.paymentMethodView = paymentMethodView;
        this.typeView = typeView;
        this.code = codeView;
        this.fiatCurrency = fiatCurrencyView;
        this.paymentMethod = paymentMethodView;
        this.type = typeView;
        this.deleteIcon = deleteIconView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewGiftCardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static ViewGiftCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.gift_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static ViewGiftCardItemBinding bind(View rootView) {
        AppCompatImageView deleteIconView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.deleteIconView);
        if (deleteIconView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.deleteIconView);
        }
        AppCompatTextView codeView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.codeView);
        if (codeView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.codeView);
        }
        AppCompatTextView fiatCurrencyView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fiatCurrencyView);
        if (fiatCurrencyView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fiatCurrencyView);
        }
        AppCompatTextView paymentMethodView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.paymentMethodView);
        if (paymentMethodView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.paymentMethodView);
        }
        AppCompatTextView typeView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.typeView);
        if (typeView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.typeView);
        }
        return new ViewGiftCardItemBinding((ConstraintLayout) rootView, deleteIconView, codeView, fiatCurrencyView, paymentMethodView, typeView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
