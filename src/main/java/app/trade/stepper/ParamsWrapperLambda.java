/*
 * Replays PlaceholderComponents.ItemPlaceholder with a stored shimmer, size and modifier when
 * invoked with a Composer, so the same placeholder call can run again later.
 */
package app.trade.stepper;

import androidx.compose.ui.Modifier;

import com.valentinilk.shimmer.Shimmer;

import app.ui4.PlaceholderComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsWrapperLambda implements Function2 {
    public final Shimmer config;
    public final float size;
    public final Modifier modifier;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * The shimmer arrives as contentSlot and is kept in config, and the two ints become
     * changedFlags and extraFlags.
     */
    public ParamsWrapperLambda(Shimmer contentSlot, float f, Modifier modifier, int i, int i2) {
        this.config = contentSlot;
        this.size = f;
        this.modifier = modifier;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only changedFlags gets bit 0 set here, so a stored 0 becomes 1; extraFlags is handed on
        // unchanged as the last argument.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Shimmer contentSlot = this.config;
        float f = this.size;
        Modifier modifier = this.modifier;
        int i = this.extraFlags;
        // The stored modifier is a androidx.compose.ui.Modifier, while the composer argument is a androidx.compose.runtime.Composer. The two types
        // share the short name but are different.
        PlaceholderComponents.ItemPlaceholder(contentSlot, f, modifier, (androidx.compose.runtime.Composer) obj, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
