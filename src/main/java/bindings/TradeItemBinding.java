package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout active_trade_item.
 */
public final class TradeItemBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatImageView currencyIcon;
    public final AppCompatTextView cryptoPrice;
    public final AppCompatTextView timeText;
    public final AppCompatTextView fiatPrice;
    public final TextView paymentMethodText;
    public final AppCompatTextView statusText;

    public TradeItemBinding(ConstraintLayout rootView, AppCompatImageView currencyIcon, AppCompatTextView cryptoPrice, AppCompatTextView timeText, AppCompatTextView fiatPrice, TextView paymentMethodText, AppCompatTextView statusText) {
        this.rootView = rootView;
        this.currencyIcon = currencyIcon;
        this.cryptoPrice = cryptoPrice;
        this.timeText = timeText;
        this.fiatPrice = fiatPrice;
        this.paymentMethodText = paymentMethodText;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
