/*
 * Captures every argument of sendoutAmountField and, when invoked with a composer, calls it again
 * with those values. Unlike the sibling actions in this package, it also passes the default flag
 * word through updateChangedFlags, not just the changed word.
 */
package app.previews;

import app.ui.components2.SendoutComposables;

import com.velravik.domain.features.wallet.CryptoCurrency;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class CryptoCurrencyComposeAction implements Function2 {
    public final TextFieldValue state;
    public final String title;
    public final CurrencyType viewModel;
    public final CryptoCurrency currency;
    public final String subtitle;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Modifier composerState;
    public final boolean enabled;
    public final boolean loading;
    public final String tag;
    public final int changedFlags;
    public final int defaultFlags;

    public CryptoCurrencyComposeAction(TextFieldValue state, String title, CurrencyType viewModel, CryptoCurrency currency, String subtitle, Function1 onSelect, Function0 onDismiss, Modifier composerState, boolean enabled, boolean loading, String tag, int changedFlags, int defaultFlags) {
        this.state = state;
        this.title = title;
        this.viewModel = viewModel;
        this.currency = currency;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.composerState = composerState;
        this.enabled = enabled;
        this.loading = loading;
        this.tag = tag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is set on the changed flags only; p2's value is discarded after its null
        // dereference.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The default flags go through updateChangedFlags without an OR, so a stored value keeps
        // its own bit 0: 4 enters as 4, and 5 as 5.
        int defaults = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        String subtitle = this.subtitle;
        boolean loading = this.loading;
        String tag = this.tag;
        // Arguments follow sendoutAmountField's order, with the composer and both flag words after
        // tag and a constant 0 as the final int.
        SendoutComposables.sendoutAmountField(this.state, this.title, this.viewModel, this.currency,
                subtitle, this.onSelect, this.onDismiss, this.composerState, this.enabled, loading,
                tag, composer, flags, defaults, 0);
        return Unit.INSTANCE;
    }
}
