/*
 * Replays a Separator call with a captured PullToRefreshState, modifier and enabled flag, passing
 * the composer it is invoked with; the enabled flag and modifier are the values fixed at
 * construction.
 */
package app.previews;

import app.ui.components2.PaymentMethodComposables2;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class StyledComposeAction implements Function2 {
    public final PullToRefreshState style;
    public final Modifier composerState;
    public final boolean enabled;
    public final int changedFlags;
    public final int extraFlags;

    public StyledComposeAction(PullToRefreshState style, Modifier composerState, boolean enabled, int changedFlags, int extraFlags) {
        this.style = style;
        this.composerState = composerState;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Changed flags get bit 0 ORed in and are normalized; extraFlags are passed as the last
        // argument untouched.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean enabled = this.enabled;
        int extra = this.extraFlags;
        // Separator receives the two flag words after the composer, in the order changed then
        // extra.
        PaymentMethodComposables2.Separator(this.style, this.composerState, enabled, composer, flags, extra);
        return Unit.INSTANCE;
    }
}
