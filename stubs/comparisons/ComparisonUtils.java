/*
 * Stand-in under the renamed name comparisons.ComparisonUtils (the Kotlin standard library's
 * kotlin.comparisons facade): compareValues hands on to the real one (nulls first).
 */
package comparisons;

import kotlin.comparisons.ComparisonsKt;

public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
