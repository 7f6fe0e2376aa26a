/*
 * Captures the arguments of an avatar call, including a colour packed in a long and a composable
 * lambda, and calls avatar again with them and the composer it receives.
 */
package app.previews;

import app.ui.components2.AvatarItem;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class LongParamComposeAction implements Function2 {
    public final Modifier composerState;
    public final boolean enabled;
    public final long color;
    public final ComposableLambda modifierState;
    public final int changedFlags;
    public final int defaultFlags;

    public LongParamComposeAction(Modifier composerState, boolean enabled, long color, ComposableLambda modifierState, int changedFlags, int defaultFlags) {
        this.composerState = composerState;
        this.enabled = enabled;
        this.color = color;
        this.modifierState = modifierState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only the stored flags matter here: bit 0 is ORed in before normalizing, so stored 0
        // reaches updateChangedFlags as 1, while defaultFlags go through as stored.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposableLambda modifierState = this.modifierState;
        int defaultFlags = this.defaultFlags;
        AvatarItem.avatar(this.composerState, this.enabled, this.color, modifierState, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
