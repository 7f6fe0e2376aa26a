/*
 * Holds every argument of RateText, including the text, an optional Long amount and a defaults
 * mask. It replays them into that composable each time Compose invokes it with a composer.
 */
package app.lambdas2;

import androidx.compose.ui.Modifier;

import app.ui4.ConvertRateComposablesKt;

import com.velravik.domain.features.wallet.CryptoCurrency;

import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class ReceiveLambda implements Function2 {
    public final String text;
    /**
     * A boxed Long, so null can be carried through to RateText.
     */
    public final Long amount;
    public final boolean enabled;
    public final CryptoCurrency fromCurrency;
    public final CryptoCurrency toCurrency;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final long color;
    public final Shimmer content;
    public final int changed;
    /**
     * Forwarded to RateText unchanged as its last argument; unlike the changed mask, it is never
     * adjusted.
     */
    public final int defaults;

    public ReceiveLambda(String text, Long amount, boolean enabled, CryptoCurrency fromCurrency, CryptoCurrency toCurrency, Modifier modifier, TextStyle textStyle, long color, Shimmer content, int changed, int defaults) {
        this.text = text;
        this.amount = amount;
        this.enabled = enabled;
        this.fromCurrency = fromCurrency;
        this.toCurrency = toCurrency;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is ORed into the stored changed mask before updateChangedFlags. The second
        // argument is only unboxed, which throws if it is not a Number.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String text = this.text;
        Long amount = this.amount;
        boolean enabled = this.enabled;
        CryptoCurrency fromCurrency = this.fromCurrency;
        CryptoCurrency toCurrency = this.toCurrency;
        Modifier modifier = this.modifier;
        TextStyle textStyle = this.textStyle;
        long color = this.color;
        Shimmer content = this.content;
        int defaults = this.defaults;
        // The argument order must follow RateText's parameters, with the composer, changed mask
        // and defaults last.
        ConvertRateComposablesKt.RateText(text, amount, enabled, fromCurrency, toCurrency, modifier, textStyle, color, content, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
