/*
 * Captures every argument of RateDisplay, so the composable can be run again with the same rate,
 * currencies, text style, color and shimmer. Each invoke casts its first argument to a Composer
 * and forwards all the values.
 */
package app.lambdas2;

import androidx.compose.ui.Modifier;

import app.ui4.ConvertRateComposablesKt;

import com.velravik.domain.features.wallet.CryptoCurrency;
import com.velravik.features.convert.convert.Rate;

import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

/**
 * All fields are final, so every re-run draws exactly the values of the first call; showing new
 * values needs a new instance.
 */
public final class ConvertLambda implements Function2 {
    public final Rate rate;
    public final boolean enabled;
    public final CryptoCurrency fromCurrency;
    public final CryptoCurrency toCurrency;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final long color;
    public final Shimmer content;
    public final int changed;

    public ConvertLambda(Rate rate, boolean enabled, CryptoCurrency fromCurrency, CryptoCurrency toCurrency, Modifier modifier, TextStyle textStyle, long color, Shimmer content, int changed) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the captured changed value feeds the mask: bit 0 is ORed in and the result goes
        // through updateChangedFlags. The second argument is unboxed, so a non-Number there
        // throws, and its value is discarded.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Rate rate = this.rate;
        boolean enabled = this.enabled;
        CryptoCurrency fromCurrency = this.fromCurrency;
        CryptoCurrency toCurrency = this.toCurrency;
        Modifier modifier = this.modifier;
        TextStyle textStyle = this.textStyle;
        long color = this.color;
        Shimmer content = this.content;
        // The argument order must follow RateDisplay's parameter list, with the composer and mask
        // last.
        ConvertRateComposablesKt.RateDisplay(rate, enabled, fromCurrency, toCurrency, modifier, textStyle, color, content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
