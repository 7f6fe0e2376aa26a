/*
 * Replays one of three composables with one stored content value, a modifier and flags. Kind 0
 * draws a list through TargetList, kind 1 an icon-label button from a Function0, and any other
 * kind a badge icon from an Integer. The content field's runtime type must match the kind, or the
 * cast throws.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import app.ui4.ActionButtons2;
import app.ui4.HomeListScreen;
import app.ui.components2.ImageBadgeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SimpleComposableInvoker
implements Function2 {
    public final int kind;
    public final Object content;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public SimpleComposableInvoker(Object content, Modifier modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        switch (this.kind) {
            default: {
                // The stored flags get their lowest bit set before updateChangedFlags,
                // defaultFlags pass through unchanged, and the second argument from Compose is not
                // read.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ImageBadgeKt.BadgeIconContent((Integer)this.content, this.modifier, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ActionButtons2.iconLabelButton((Function0)this.content, this.modifier, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HomeListScreen.TargetList((List)this.content, this.modifier, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
