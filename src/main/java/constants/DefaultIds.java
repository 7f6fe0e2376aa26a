/*
 * Holds a fixed list of three Long ids, 6, 7 and 8, built once when the class loads.
 */
package constants;

import kotlin.collections.CollectionsKt;
import java.util.List;


public abstract class DefaultIds {
    public static final List ids = CollectionsKt.listOf(new Long[]{6L, 7L, 8L});
}
