/*
 * Static helpers for packed values and read-only collections. One orders longs that carry a float
 * in the high 32 bits and a presence flag in the low 32 bits. The other two turn a list or map
 * into an unmodifiable one, choosing by size between an empty constant, a singleton and a wrapped
 * copy.
 */
package app.ui.components2;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class CollectionUtils {
    // high 32 bits hold a float, low 32 bits a flag; flagged values sort first
    public static final int comparePackedFloats(long a, long b) {
        // Any nonzero low half counts as present, and presence is settled first, so a present
        // value sorts before an absent one whatever the floats hold.
        int aHasVal = (int) (a & 4294967295L) != 0 ? 1 : 0;
        int bHasVal = (int) (4294967295L & b) != 0 ? 1 : 0;
        if (aHasVal != bHasVal) {
            if (aHasVal != 0) {
                return -1;
            }
            return 1;
        }
        // Reached only when both values agree on presence; e.g. high floats 2.5 and 1.0 give
        // signum(1.5) = 1, and a NaN difference casts to 0.
        return (int) Math.signum(java.lang.Float.intBitsToFloat((int) (a >> 32)) - java.lang.Float.intBitsToFloat((int) (b >> 32)));
    }

    public static final List toUnmodifiableList(ArrayList $this$toUnmodifiableList) {
        int size = $this$toUnmodifiableList.size();
        if (size != 0) {
            if (size != 1) {
                // The copy keeps later changes to the source list out of the returned view.
                return Collections.unmodifiableList(new ArrayList($this$toUnmodifiableList));
            }
            return Collections.singletonList(CollectionsKt.first($this$toUnmodifiableList));
        }
        return EmptyList.INSTANCE;
    }

    public static final Map toUnmodifiableMap(Map $this$toUnmodifiableMap) {
        int size = $this$toUnmodifiableMap.size();
        if (size != 0) {
            if (size != 1) {
                // The LinkedHashMap copy keeps the source's iteration order.
                return Collections.unmodifiableMap(new LinkedHashMap($this$toUnmodifiableMap));
            }
            Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) $this$toUnmodifiableMap.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return MapsKt.emptyMap();
    }
}
