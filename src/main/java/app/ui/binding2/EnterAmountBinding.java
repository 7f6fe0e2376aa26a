package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatEditText;
import uiBinding.BindingHolder;

/**
 * Binding of layout v_amount.
 */
public final class EnterAmountBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton viewSourceCryptoCurrencyButton;
    public final AppCompatButton viewSourceFiatCurrencyButton;
    public final View container2;
    public final AppCompatEditText viewAmountInput;
    public final TextView viewSourceCurrencyLabel;
    public final TextView viewSourceConvertedAmount;
    public final TextView viewSourceCryptoCurrencySymbolLabel;
    public final AppCompatButton cryptoButton;
    public final AppCompatButton fiatButton;
    public final View amountContainer;
    public final AppCompatEditText amountInput;
    public final TextView currencyLabel;
    public final TextView convertedAmount;
    public final TextView symbolView;

    public EnterAmountBinding(ConstraintLayout rootView, AppCompatButton viewSourceCryptoCurrencyButton, AppCompatButton viewSourceFiatCurrencyButton, View container2, AppCompatEditText viewAmountInput, TextView viewSourceCurrencyLabel, TextView viewSourceConvertedAmount, TextView viewSourceCryptoCurrencySymbolLabel) {
        this.rootView = rootView;
        this.viewSourceCryptoCurrencyButton = viewSourceCryptoCurrencyButton;
        this.viewSourceFiatCurrencyButton = viewSourceFiatCurrencyButton;
        this.container2 = container2;
        this.viewAmountInput = viewAmountInput;
        this.viewSourceCurrencyLabel = viewSourceCurrencyLabel;
        this.viewSourceConvertedAmount = viewSourceConvertedAmount;
        this.viewSourceCryptoCurrencySymbolLabel = viewSourceCryptoCurrencySymbolLabel;
        this.cryptoButton = viewSourceCryptoCurrencyButton;
        this.fiatButton = viewSourceFiatCurrencyButton;
        this.amountContainer = container2;
        this.amountInput = viewAmountInput;
        this.currencyLabel = viewSourceCurrencyLabel;
        this.convertedAmount = viewSourceConvertedAmount;
        this.symbolView = viewSourceCryptoCurrencySymbolLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
