/*
 * Wraps a call to ResultListComposables.PagedResultItems as a (Composer, Int) function so it can
 * run again with the captured data, map and callback. Both variant branches make the identical
 * call, so the variant number does not change behavior.
 */
package app.ui.feedback;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import spotlight.SpotlightData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    public final SpotlightData items;
    public final SnapshotStateMap state;
    public final Function1 onChange;
    public final int changed;
    public final int variant;

    /**
     * i holds the change flags and i2 holds the variant.
     */
    public SectionContentLambda(SpotlightData spotlightData, SnapshotStateMap viewModelHolder, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.items = spotlightData;
        this.state = viewModelHolder;
        this.onChange = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Bit 0 of the stored flags is set before updateChangedFlags, and the caller's int
                // argument is read and discarded.
                ResultListComposables.PagedResultItems(this.items, this.state, this.onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                ResultListComposables.PagedResultItems(this.items, this.state, this.onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
