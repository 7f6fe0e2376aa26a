package cryptobinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout crypto_balance.
 */
public final class CryptoBalanceBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final View layout2;
    public final AppCompatImageView ivCryptoIcon;
    public final AppCompatTextView cpTitle;
    public final AppCompatTextView cpCryptoCurrencyCode;
    public final AppCompatTextView cpCryptoCurrencyValue;
    public final AppCompatTextView cpFiatCurrencyCode;
    public final AppCompatTextView cpFiatCurrencyValue;

    public CryptoBalanceBinding(ConstraintLayout rootView, View layout2, AppCompatImageView ivCryptoIcon, AppCompatTextView cpTitle, AppCompatTextView cpCryptoCurrencyCode, AppCompatTextView cpCryptoCurrencyValue, AppCompatTextView cpFiatCurrencyCode, AppCompatTextView cpFiatCurrencyValue) {
        this.rootView = rootView;
        this.layout2 = layout2;
        this.ivCryptoIcon = ivCryptoIcon;
        this.cpTitle = cpTitle;
        this.cpCryptoCurrencyCode = cpCryptoCurrencyCode;
        this.cpCryptoCurrencyValue = cpCryptoCurrencyValue;
        this.cpFiatCurrencyCode = cpFiatCurrencyCode;
        this.cpFiatCurrencyValue = cpFiatCurrencyValue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
