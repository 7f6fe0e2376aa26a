/*
 * Recomposition callback that re-invokes one of two composables with the currency, click handler
 * and modifier it captured. Kind 0 calls CryptoCurrencyItem and any other kind calls
 * ReloadIconButton.
 */
package app.flowui;

import app.ui4.CryptoComposablesKt;
import app.ui4.TelteRexComposablesKt;

import com.velravik.domain.features.wallet.CryptoCurrency;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Recomposition callback for the back-arrow or reload icon button.
 */
public final class CurrencyLambda implements Function2 {
    public final int kind;
    public final CryptoCurrency currency;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;

    public CurrencyLambda(
            CryptoCurrency currency,
            Function0 onClick,
            Modifier modifier,
            int flags,
            int kind
    ) {
        this.kind = kind;
        this.currency = currency;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        // The Integer that Compose passes in is only null-checked by the getClass call and is
        // never used. The call below is driven by the captured flags instead.
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        switch (kind) {
            case 0: {
                // ORs 1 into the captured flags and normalizes them with updateChangedFlags before
                // passing them on. For example, captured flags 4 become 5 before normalization.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TelteRexComposablesKt.CryptoCurrencyItem(currency, onClick, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, so an unexpected kind still renders the reload
            // button instead of failing.
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CryptoComposablesKt.ReloadIconButton(currency, onClick, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
