package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.VelravikEditText;
import uiBinding.BindingHolder;

/**
 * Binding of layout v_amount.
 */
public final class EnterAmountBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton viewSourceCryptoCurrencyButton;
    public final AppCompatButton viewSourceFiatCurrencyButton;
    public final View container2;
    public final VelravikEditText viewAmountInput;
    public final TextView viewSourceCurrencyLabel;
    public final View viewSourceConvertedAmount;
    public final TextView viewSourceCryptoCurrencySymbolLabel;
    public final AppCompatButton cryptoButton;
    public final AppCompatButton fiatButton;
    public final View amountContainer;
    public final VelravikEditText amountInput;
    public final TextView currencyLabel;
    public final View convertedAmount;
    public final TextView symbolView;

    public EnterAmountBinding(ConstraintLayout rootView, AppCompatButton viewSourceCryptoCurrencyButton, AppCompatButton viewSourceFiatCurrencyButton, View container2, VelravikEditText viewAmountInput, TextView viewSourceCurrencyLabel, View viewSourceConvertedAmount, TextView viewSourceCryptoCurrencySymbolLabel) {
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
