/*
 * Immutable state of the feedback filter bar: three selection flags and three counts. copy builds
 * a new state that takes each field either from the old state or from the arguments, chosen by a
 * bit mask, so callers can change only the flags or only the counts. equals, hashCode and toString
 * each cover all six fields.
 */
package app.feedback;

import app.ui.components2.BindingUtils;

public final class FilterState {
    public final boolean all;
    public final boolean negative;
    public final boolean positive;
    public final int allCount;
    public final int negativeCount;
    public final int positiveCount;

    public FilterState(boolean all, boolean negative, boolean positive, int allCount, int negativeCount, int positiveCount) {
        this.all = all;
        this.negative = negative;
        this.positive = positive;
        this.allCount = allCount;
        this.negativeCount = negativeCount;
        this.positiveCount = positiveCount;
    }

    // Default-argument constructor: bit 0 of the mask means "all" was omitted.
    public FilterState(boolean all, int mask) {
        // With mask 63 bit 0 is set and all becomes false, with 62 the passed value is kept; the
        // other flags and counts always start at false and zero.
        this((mask & 1) != 0 ? false : all, false, false, 0, 0, 0);
    }

    /**
     * A set bit n in a keeps the nth field of old and ignores that argument, with the flags in
     * bits 0 to 2 and the counts in bits 3 to 5. For example a = 56 (8+16+32) keeps all three
     * counts and takes the flags from the arguments, while a = 7 keeps the flags and takes the
     * counts. old is read only for set bits, but it must not be null when any of them is set.
     */
    public static FilterState copy(FilterState old, boolean all, boolean negative, boolean positive, int allCount, int negativeCount, int positiveCount,
                                   int a) {
        boolean i = (a & 1) != 0 ? old.all : all;
        boolean i2 = (a & 2) != 0 ? old.negative : negative;
        boolean i3 = (a & 4) !=0 ? old.positive : positive;
        int j = (a & 8) != 0 ? old.allCount : allCount;
        int k = (a & 16) != 0 ? old.negativeCount : negativeCount;
        int l = (a & 32) != 0 ? old.positiveCount : positiveCount;
        return new FilterState(i, i2, i3, j, k, l);
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in declaration order and the first difference returns false; the
        // class is final, so instanceof admits only FilterState itself.
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterState)) {
            return false;
        }
        FilterState fs = (FilterState)o;
        boolean a = fs.all;
        if (this.all != a) {
            return false;
        }

        a = fs.negative;
        if (this.negative != a) {
            return false;
        }

        a = fs.positive;
        if (this.positive != a) {
            return false;
        }

        int b = fs.allCount;
        if (this.allCount != b) {
            return false;
        }

        b = fs.negativeCount;
        if (this.negativeCount != b) {
            return false;
        }

        b = fs.positiveCount;
        return this.positiveCount == b;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each field is
        // added and the sum multiplied by 31, so states that are equal under equals get equal
        // hashes.
        int r = this.all ? 1231 : 1237;
        r *= 31;
        int r2 = this.negative ? 1231 : 1237;
        r = (r + r2) * 31;
        int r3 = this.positive ? 1231 : 1237;
        r = (r + r3) * 31;
        int ac = this.allCount;
        r = (r + ac) * 31;
        ac = this.negativeCount;
        r = (r + ac) * 31;
        ac = this.positiveCount;
        return r + ac;
    }

    @Override
    public final String toString() {
        // Prints FilterState( followed by every field as name=value, separated by commas; the last
        // count goes to BindingUtils.appendInt together with the closing parenthesis.
        StringBuilder sb = new StringBuilder();
        boolean s = all;
        sb.append("FilterState(all=").append(s).append(", ");
        s = negative;
        sb.append("negative=").append(s).append(", ");
        s = positive;
        sb.append("positive=").append(s).append(", ");
        int ac = allCount;
        sb.append("allCount=").append(ac).append(", ");
        ac = negativeCount;
        sb.append("negativeCount=").append(ac).append(", ");
        ac = positiveCount;
        return BindingUtils.appendInt(sb, ac, ')');
    }
}
