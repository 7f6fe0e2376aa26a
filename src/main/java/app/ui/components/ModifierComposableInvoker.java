/*
 * Replays one of three shimmer composables with a stored modifier, Shimmer and flags, chosen by
 * kind: 0 draws the shimmer profile layout, 1 a shimmer placeholder item, and any other kind the
 * screen content. The second argument from Compose is ignored, and the stored changedFlags are
 * used instead.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import app.ui4.ScreenContent;
import app.ui4.ShimmerProfileLayout;
import com.valentinilk.shimmer.Shimmer;
import app.ui.components2.ShimmerPlaceholdersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposableInvoker
implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds the Shimmer passed to every branch, despite its name.
     */
    public final Shimmer onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ModifierComposableInvoker(Modifier modifier, Shimmer contentSlot, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = contentSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 1 and takes the same data as the other constructor, with the first two arguments
     * swapped.
     */
    public ModifierComposableInvoker(Shimmer contentSlot, Modifier modifier, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.onClick = contentSlot;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        switch (this.kind) {
            default: {
                // Each branch sets the lowest bit of the stored flags before updateChangedFlags
                // and passes defaultFlags unchanged. All three targets take the arguments in the
                // order flags, defaultFlags, composer, modifier, shimmer.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Shimmer contentSlot = this.onClick;
                ScreenContent.Content(flags, this.defaultFlags, composer, this.modifier, contentSlot);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                ShimmerPlaceholdersKt.ShimmerPlaceholderItem(flags, this.defaultFlags, composer, modifier, this.onClick);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Shimmer contentSlot = this.onClick;
        ShimmerProfileLayout.shimmerProfile(flags, this.defaultFlags, composer, this.modifier, contentSlot);
        return Unit.INSTANCE;
    }
}
