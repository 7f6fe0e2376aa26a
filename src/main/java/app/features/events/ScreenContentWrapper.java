/*
 * Replays a call to one of two list composables with its captured arguments when invoked with a
 * Composer. The captured arguments are the items, state, compact flag, click and retry callbacks,
 * and modifier. $r8$classId 0 replays PaymentSheetComposables.renderSheet, and any other value
 * replays ScreenContent.render.
 */
package app.features.events;

import app.convert.state.ConvertState;
import app.ui.components2.PaymentSheetComposables;
import app.ui4.ScreenContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final boolean $compact;
    /**
     * Changed flags from the first call. Each replay forces bit 0x01 on and passes the result
     * through updateChangedFlags before handing it on.
     */
    public final int $$changed;
    public final List $items;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onItemClick;
    public final Function0 $onRetry;
    public final ConvertState $state;
    public final int $r8$classId;

    public ScreenContentWrapper(List list, ConvertState state, boolean z, Function1 function1, Function0 function0, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.$r8$classId = i2;
        this.$items = list;
        this.$state = state;
        this.$compact = z;
        this.$onItemClick = function1;
        this.$onRetry = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object tempHolder, Object pageSize) {
        if (this.$r8$classId != 0) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) tempHolder;
            ((Integer) pageSize).getClass();
            ScreenContent.render(this.$items, this.$state, this.$compact, this.$onItemClick, this.$onRetry, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
        } else {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) tempHolder;
            ((Integer) pageSize).getClass();
            // renderSheet takes one more trailing argument than ScreenContent.render, and 0 is
            // passed for it here.
            PaymentSheetComposables.renderSheet(this.$items, this.$state, this.$compact, this.$onItemClick, this.$onRetry, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
            return Unit.INSTANCE;
        }
    }
}
