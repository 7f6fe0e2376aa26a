/*
 * A Compose body that replays ConvertComposables.showConvertMessage with the captured enabled,
 * state, visible, loading, onClick and modifier values, plus the Composer it is given. The second
 * argument is unboxed but ignored.
 */
package app.convert.ui;

import D0.d_2;

import androidx.compose.ui.Modifier;

import app.ui4.ConvertComposables;

import com.velravik.features.convert.convert.Rate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {

    public final boolean enabled;
    public final Rate state;
    public final boolean visible;
    public final boolean loading;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Caller's changed bitmask, replayed with its low bit set.
     */
    public final int changed;

    public ScreenContentInvoker(boolean enabled, Rate state, boolean visible, boolean loading, Function0 onClick, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.state = state;
        this.visible = visible;
        this.loading = loading;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // changed 2 becomes 3 after the OR, before updateChangedFlags processes it.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;

        // Call the logic and return Unit
        ConvertComposables.showConvertMessage(enabled, state, visible, loading, onClick, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
