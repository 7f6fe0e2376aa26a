/*
 * Centres on the point (offsetX, offsetY) by unpacking two ints from the PopupLayoutInfo position
 * long. It stores the point minus half of each int in xState and yState.
 */
package app.ui.feedback;

import layout.PopupLayoutInfo;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetPlacementLambda implements Function1 {
    public final MutableFloatState xState;
    public final float offsetX;
    public final float offsetY;
    public final MutableFloatState yState;

    public OffsetPlacementLambda(float f, float f2, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2) {
        this.offsetX = f;
        this.offsetY = f2;
        this.xState = mutableFloatState;
        this.yState = mutableFloatState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PopupLayoutInfo popupLayoutInfo = PopupLayoutInfo.of(obj);
        // The low 32 bits are halved in int division for y, which truncates; for example, 101
        // becomes 50.
        int i = ((int) (popupLayoutInfo.getPosition() & 4294967295L)) / 2;
        // The high 32 bits are also halved in int arithmetic before the float conversion. For
        // example, 120 with offsetX 300 sets x to 240.
        float f = ((int) (popupLayoutInfo.getPosition() >> 32)) / 2;
        this.xState.setValue(this.offsetX - f);
        this.yState.setValue(this.offsetY - i);
        return Unit.INSTANCE;
    }
}
