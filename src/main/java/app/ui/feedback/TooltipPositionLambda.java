/*
 * Positions a popup relative to an Indicator using the two ints packed in the popup's position
 * long. The low 32 bits are measured along the indicator's start/end axis and the high 32 bits
 * along the anchor's x. It first picks a side, writing that coordinate to xState and a flag to
 * visibleState, then writes a bounded x offset to yState, and finally writes an arrow offset to
 * arrowState. That order is required because the arrow is computed from the yState value just
 * written.
 */
package app.ui.feedback;

import geometry.Anchors;
import geometry.Indicator;
import layout.PopupLayoutInfo;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TooltipPositionLambda implements Function1 {
    public final Indicator indicator;
    public final float gap;
    public final float threshold;
    public final float maxBound;
    public final float edgeInset;
    public final MutableState visibleState;
    public final MutableFloatState xState;
    public final MutableFloatState yState;
    public final MutableFloatState arrowState;

    public TooltipPositionLambda(Indicator indicator, float f, float f2, float f3, float f4, MutableState flagState, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2, MutableFloatState mutableFloatState3) {
        this.indicator = indicator;
        this.gap = f;
        this.threshold = f2;
        this.maxBound = f3;
        this.edgeInset = f4;
        this.visibleState = flagState;
        this.xState = mutableFloatState;
        this.yState = mutableFloatState2;
        this.arrowState = mutableFloatState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PopupLayoutInfo popupLayoutInfo = PopupLayoutInfo.of(obj);
        int i = (int) (popupLayoutInfo.getPosition() & 4294967295L);
        int i2 = (int) (popupLayoutInfo.getPosition() >> 32);
        Indicator indicator = this.indicator;
        float f = i;
        float f2 = this.gap;
        MutableState flagState = this.visibleState;
        float f3;
        // The popup goes past start when start + size + gap stays below threshold, and the flag is
        // set false. For example, start 40, size 100, gap 8 and threshold 300 give 148 < 300, so
        // the coordinate is 48.
        if (indicator.start + f + f2 < this.threshold) {
            CompositionLocal local = ResultListComposables.DefaultLocal;
            flagState.setValue(Boolean.FALSE);
            f3 = indicator.start + f2;
        } else {
            CompositionLocal local2 = ResultListComposables.DefaultLocal;
            flagState.setValue(Boolean.TRUE);
            // Otherwise the popup goes before end and the flag is true; for example, end 500, size
            // 100 and gap 8 give 392.
            f3 = (indicator.end - f) - f2;
        }
        this.xState.setValue(f3);
        // This is half of the high-32-bit value, truncated in int division before the float
        // conversion.
        float f4 = i2 / 2;
        // Keep the popup within [0, maxBound] horizontally
        boolean z = (Anchors.xOf(indicator.getAnchor()) - f4) - f2 < 0.0f;
        float f5 = this.maxBound;
        boolean z2 = Anchors.xOf(indicator.getAnchor()) + f4 + f2 > f5;
        // With no overflow the popup is centred on the anchor. On right overflow it sits gap away
        // from maxBound, and if both sides overflow the right-hand rule wins. On left overflow
        // alone the offset stays equal to gap; for example, anchor 20, half 50 and gap 8 give 8.
        if (!z && !z2) {
            f2 = Anchors.xOf(indicator.getAnchor()) - f4;
        } else if (z2) {
            // For example, maxBound 360, width 100, gap 8 and anchor 340 give 340 + 50 + 8 > 360,
            // so the offset is 252.
            f2 = (f5 - i2) - f2;
        }
        this.yState.setValue(f2);
        // Clamp the arrow offset to the popup width minus the edge inset
        float f6 = this.edgeInset;
        // The arrow is the anchor x measured from the stored offset and is also kept at least
        // edgeInset. For example, anchor 340, offset 252, inset 16 and width 100 give 88, which
        // exceeds 84, so the arrow is set to 84.
        boolean z3 = Anchors.xOf(indicator.getAnchor()) - this.yState.getValue() < f6;
        float f7 = i2 - f6;
        if (!z3 && !(Anchors.xOf(indicator.getAnchor()) - this.yState.getValue() > f7)) {
            f6 = Anchors.xOf(indicator.getAnchor()) - this.yState.getValue();
        } else if (!z3) {
            f6 = f7;
        }
        this.arrowState.setValue(f6);
        return Unit.INSTANCE;
    }
}
