/*
 * Stand-in under the renamed name b6.o6_2 (compose-ui-unit's TextUnit facade): Kotlin cannot read
 * a TextUnit's packed value, which the callers pass on as a long.
 */
package b6;

import androidx.compose.ui.unit.TextUnitKt;

public final class o6_2 {
    private o6_2() {
    }

    /** value.sp, packed. */
    public static long b(int value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp, packed. */
    public static long b(float value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp, packed. */
    public static long b(double value) {
        return TextUnitKt.getSp(value);
    }
}
