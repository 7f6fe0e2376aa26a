/*
 * A Compose body run with a Composer and an unused int; it dispatches on kind to
 * TopBarContent.show or ConvertButtons.showConvertAction, passing the captured state, onAction and
 * adjusted changed flags.
 */
package app.convert.ui;

import D0.d_2;
import androidx.compose.runtime.Composer;

import app.ui4.ConvertButtons;
import app.ui4.TopBarContent;

import com.velravik.features.convert.convert.ConvertCryptoState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {

    public final int kind; // selects which composable is shown
    public final ConvertCryptoState state;
    public final Function1 onAction;
    /**
     * The caller's changed bitmask, replayed on each invoke.
     */
    public final int changed;

    public ActionInvoker(ConvertCryptoState state, Function1 onAction, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        switch (kind) {
            case 0: {
                // ORing in 1 sets the low bit, so changed 0 becomes 1 and 6 becomes 7 before
                // updateChangedFlags processes it.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TopBarContent.show(state, onAction, composer, flags);
                return Unit.INSTANCE;
            }

            case 1:
            // Any kind other than 0, including 1, shows the convert action.
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ConvertButtons.showConvertAction(state, onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
