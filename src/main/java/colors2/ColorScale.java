/*
 * Groups eleven long color values, shade50 to shade950, into an immutable value type whose equals,
 * hashCode and toString walk the shades in that order. Five prebuilt scales are static constants
 * built from fixed longs passed through O_2.d, and TextColors reads single shades from them for
 * its own constants.
 */
package colors2;

import W0.O_2;
import W0.w_2;

import f0.x_2;


// Color scale with shades from 50 to 950.
public final class ColorScale {
    /**
     * Public final fields fix a scale at construction, and readers such as TextColors take them
     * directly.
     */
    public final long shade50, shade100, shade200, shade300, shade400;
    public final long shade500, shade600, shade700, shade800, shade900, shade950;

    /**
     * Arguments map by position to shade50 through shade950; all are longs, so a swapped pair
     * still compiles and only shows as a wrong shade.
     */
    public ColorScale(long s50, long s100, long s200, long s300, long s400,
                   long s500, long s600, long s700, long s800, long s900, long s950) {
        this.shade50 = s50; this.shade100 = s100; this.shade200 = s200;
        this.shade300 = s300; this.shade400 = s400; this.shade500 = s500;
        this.shade600 = s600; this.shade700 = s700; this.shade800 = s800;
        this.shade900 = s900; this.shade950 = s950;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null or non-ColorScale argument fails the pattern test and returns false.
        if (!(o instanceof ColorScale t)) return false;
        // Equal only if w_2.c returns true for every one of the eleven shade pairs; evaluation
        // stops at the first mismatch.
        return w_2.c(shade50, t.shade50)
                && w_2.c(shade100, t.shade100)
                && w_2.c(shade200, t.shade200)
                && w_2.c(shade300, t.shade300)
                && w_2.c(shade400, t.shade400)
                && w_2.c(shade500, t.shade500)
                && w_2.c(shade600, t.shade600)
                && w_2.c(shade700, t.shade700)
                && w_2.c(shade800, t.shade800)
                && w_2.c(shade900, t.shade900)
                && w_2.c(shade950, t.shade950);
    }

    @Override
    public int hashCode() {
        int colorHash = w_2.h;
        // Seeds with Long.hashCode(shade50) * 31, then nests nine x_2.v calls, each taking the
        // running value, 31 and the next shade from shade100 to shade900; shade950's hash is added
        // at the end instead. A shade added to equals needs a matching step here.
        int result = x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(Long.hashCode(shade50) * 31, 31, shade100), 31,
                shade200), 31, shade300), 31, shade400), 31, shade500), 31, shade600), 31, shade700), 31, shade800),
                31, shade900);
        return Long.hashCode(shade950) + result;
    }

    @Override
    public String toString() {
        // Each x_2.F call takes one shade, the label of the shade after it and the builder, so
        // every label runs one field ahead of its value; the prefix says NimbusColor, not
        // ColorScale.
        StringBuilder builder = new StringBuilder("NimbusColor(s50=");
        x_2.F(shade50, ", s100=", builder);
        x_2.F(shade100, ", s200=", builder);
        x_2.F(shade200, ", s300=", builder);
        x_2.F(shade300, ", s400=", builder);
        x_2.F(shade400, ", s500=", builder);
        x_2.F(shade500, ", s600=", builder);
        x_2.F(shade600, ", s700=", builder);
        x_2.F(shade700, ", s800=", builder);
        x_2.F(shade800, ", s900=", builder);
        x_2.F(shade900, ", s950=", builder);
        // shade950 has no label after it, so it goes through w_2.i and the closing parenthesis is
        // appended directly.
        return builder.append(w_2.i(shade950)).append(')').toString();
    }

    // --- Color scales ---

    public static final ColorScale Gold = new ColorScale(
            O_2.d(4294573804L), O_2.d(4294311390L), O_2.d(4293524152L), O_2.d(4292867990L),
            O_2.d(4292146544L), O_2.d(4291424845L), O_2.d(4290244113L), O_2.d(4287345933L),
            O_2.d(4284184329L), O_2.d(4281286149L), O_2.d(4279639298L)
    );
    /**
     * TextColors reads Emerald shades 200, 300, 500 and 700, and only shades 500, 600 or 700 from
     * the other scales.
     */
    public static final ColorScale Emerald = new ColorScale(
            O_2.d(4294440951L), O_2.d(4293322470L), O_2.d(4291611852L), O_2.d(4289967027L),
            O_2.d(4288256409L), O_2.d(4286611584L), O_2.d(4284900966L), O_2.d(4283256141L),
            O_2.d(4280295456L), O_2.d(4279505940L), O_2.d(4279045389L)
    );
    public static final ColorScale Orange = new ColorScale(
            O_2.d(4294896876L), O_2.d(4294827742L), O_2.d(4294621368L), O_2.d(4294416022L),
            O_2.d(4294275184L), O_2.d(4294069581L), O_2.d(4293792017L), O_2.d(4290055437L),
            O_2.d(4285991177L), O_2.d(4282254597L), O_2.d(4280091138L)
    );

    public static final ColorScale Coral = new ColorScale(
            O_2.d(4294898411L), O_2.d(4294829784L), O_2.d(4294757553L), O_2.d(4294620041L),
            O_2.d(4294548839L), O_2.d(4294410559L), O_2.d(4293942794L), O_2.d(4289742087L),
            O_2.d(4285935109L), O_2.d(4282062594L), O_2.d(4280093697L)
    );
    public static final ColorScale Ocean = new ColorScale(
            O_2.d(4293917934L), O_2.d(4292868572L), O_2.d(4290769850L), O_2.d(4288605335L),
            O_2.d(4286506613L), O_2.d(4284342354L), O_2.d(4281585701L), O_2.d(4280785948L),
            O_2.d(4279920659L), O_2.d(4279055369L), O_2.d(4278589957L)
    );
}
