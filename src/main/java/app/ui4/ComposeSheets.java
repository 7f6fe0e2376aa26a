package app.ui4;

import app.lambdas.DelegateInvoker;
import sheet.BottomSheetLayout;
import app.ui.components2.StringResources;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.wallet.compose.CryptoBalanceListLambda;

public abstract class ComposeSheets {
    /**
     * Composable entry point. Bits 0-2 of changed and flags belong to balances, 3-5 to swap, 6-8
     * to onSelect, 9-11 to onClose and 12-14 to modifier.
     */
    public static final void showSheet(List balances, final boolean swap, final Function1 onSelect, final Function0 onClose, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, final int changed) {
        composer.startRestartGroup(-294125046);
        int flags;
        // Record which parameters changed since the previous composition.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(balances) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(swap) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 9362 is 2|16|128|1024|8192, the "same as last time" bit of all five slots. Masking with
        // 9363 also requires bit 0 to be clear.
        if ((flags & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1482160381);
            // The icon resolver is created once and kept across recompositions, so the list always
            // receives the same instance.
            Object result = composer.rememberedValue();
            if (result == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                result = new currency.CurrencyResources();
                composer.updateRememberedValue(result);
            }
            currency.CurrencyResources remembered = (currency.CurrencyResources) result;
            composer.endReplaceGroup();
            // The shift by 9 moves modifier's bits (8192/16384) into the 16..64 slot, which is the
            // slot for the second argument.
            BottomSheetLayout.show(StringResources.stringResource(2132017783, composer), modifier, null, null,
                    L0.l.b(2073694138, new CryptoBalanceListLambda(balances, remembered, swap, onSelect, onClose), composer),
                    composer, flags >> 9 & 112 | 24576, 12);
        }
        // The restart block re-enters with the original changed value, not with the computed
        // flags.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DelegateInvoker(balances, swap, onSelect, onClose, modifier, changed, 1));
        }
    }
}
