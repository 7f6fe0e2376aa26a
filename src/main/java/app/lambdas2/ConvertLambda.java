package app.lambdas2;

import P0.o_2;

import app.ui4.ConvertRateComposablesKt;

import com.velravik.domain.features.wallet.CryptoCurrency;
import com.velravik.features.convert.convert.Rate;

import shimmer.ContentSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x1.L_2;

/**
 * Re-runs RateDisplay with the captured arguments each time it is invoked.
 */
public final class ConvertLambda implements Function2 {
    public final Rate rate;
    public final boolean enabled;
    public final CryptoCurrency fromCurrency;
    public final CryptoCurrency toCurrency;
    public final o_2 modifier;
    public final L_2 textStyle;
    public final long color;
    public final ContentSlot content;
    public final int changed;

    public ConvertLambda(Rate rate, boolean enabled, CryptoCurrency fromCurrency, CryptoCurrency toCurrency, o_2 modifier, L_2 textStyle, long color, ContentSlot content, int changed) {
        this.rate = rate;
        this.enabled = enabled;
        this.fromCurrency = fromCurrency;
        this.toCurrency = toCurrency;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        D0.o_2 composer = (D0.o_2) composerArg;
        ((Number) changedArg).intValue();
        // The passed-in int is ignored; the stored changed value gets bit 0 forced on, e.g. 6
        // becomes 7 and 7 stays 7.
        int updatedChanged = D0.d_2.S(this.changed | 1);
        Rate rate = this.rate;
        boolean enabled = this.enabled;
        CryptoCurrency fromCurrency = this.fromCurrency;
        CryptoCurrency toCurrency = this.toCurrency;
        o_2 modifier = this.modifier;
        L_2 textStyle = this.textStyle;
        long color = this.color;
        ContentSlot content = this.content;
        ConvertRateComposablesKt.RateDisplay(rate, enabled, fromCurrency, toCurrency, modifier, textStyle, color, content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
