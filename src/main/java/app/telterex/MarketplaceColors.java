/*
 * Holds eight fixed Compose colors, built once in the static initializer. colorForStep maps a
 * numeric step to one of them.
 */
package app.telterex;

import androidx.compose.ui.graphics.ColorKt;

public abstract class MarketplaceColors {
    public static final int stability;
    public static final long colorStep5;
    public static final long colorStep3;
    public static final long colorStep4;
    public static final long colorStep1;
    public static final long colorStep6;
    public static final long colorStep2;
    public static final long colorStep7;
    public static final long colorStep8;

    static {
        stability = 0;
        // The initializer assigns the fields out of step order. Each field is assigned exactly
        // once, so the order has no effect on the values.
        colorStep5 = ColorKt.Color(4293072950L);
        colorStep3 = ColorKt.Color(4279134181L);
        colorStep4 = ColorKt.Color(4292862744L);
        colorStep1 = ColorKt.Color(4287240419L);
        colorStep6 = ColorKt.Color(4279821161L);
        colorStep2 = ColorKt.Color(4279485418L);
        colorStep7 = ColorKt.Color(4293107224L);
        colorStep8 = ColorKt.Color(4293073103L);
    }

    // Steps outside 1..8 fall back to the color of step 3
    public static long colorForStep(Long step) {
        long color;
        // A null step throws NullPointerException at this first unboxing.
        if (step.longValue() == 1L) {
            color = colorStep1;
        } else if (step.longValue() == 2L) {
            color = colorStep2;
        } else {
            long longValue = step;
            // color is set to step 3's color before the checks for 4 to 8 run. A value none of
            // them match, such as 0 or 9, keeps it.
            color = colorStep3;
            if (longValue != 3L) {
                if (step.longValue() == 4L) {
                    color = colorStep4;
                } else if (step.longValue() == 5L) {
                    color = colorStep5;
                } else if (step.longValue() == 6L) {
                    color = colorStep6;
                } else if (step.longValue() == 7L) {
                    color = colorStep7;
                } else if (step.longValue() == 8L) {
                    color = colorStep8;
                }
            }
        }
        return color;
    }

}
