/*
 * A Compose body that replays ConvertAmountRow.showConvertAmountRow with the nine values captured
 * at construction, plus the Composer it is given and flags derived from changed. The int second
 * argument is unboxed but not otherwise used, so a null there throws NullPointerException.
 */
package app.convert.ui;

import D0.d_2;

import androidx.compose.ui.Modifier;

import app.ui4.ConvertAmountRow;

import com.velravik.domain.features.wallet.CryptoCurrency;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormInvoker implements Function2 {

    public final CryptoCurrency currency;
    public final String amount;
    public final Set methods;
    public final CryptoCurrency targetCurrency;
    public final String note;
    public final String reference;
    public final Long limit;
    public final boolean expanded;
    public final Modifier modifier;
    /**
     * The caller's changed bitmask; invoke sets its low bit before passing it on.
     */
    public final int changed;

    public FormInvoker(CryptoCurrency currency, String amount, Set methods, CryptoCurrency targetCurrency, String note, String reference, Long limit, boolean expanded, Modifier modifier, int changed) {
        this.currency = currency;
        this.amount = amount;
        this.methods = methods;
        this.targetCurrency = targetCurrency;
        this.note = note;
        this.reference = reference;
        this.limit = limit;
        this.expanded = expanded;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // For example changed 4 becomes 5 after the OR, and then passes through
        // updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        boolean expanded = this.expanded;
        Modifier modifier = this.modifier;

        // Call showConvertAmountRow and return Unit
        ConvertAmountRow.showConvertAmountRow(
                currency,
                amount,
                methods,
                targetCurrency,
                note,
                reference,
                limit,
                expanded,
                modifier,
                composer,
                flags
        );
        // Function2 has to return an object, so the Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
