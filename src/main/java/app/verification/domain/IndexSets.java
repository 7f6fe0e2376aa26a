package app.verification.domain;

import kotlin.collections.CollectionsKt;

public abstract class IndexSets {

    /**
     * Always 0; assigned once in the static initializer.
     */
    public static final int baseIndex;

    // The built collections are not kept; only the calls remain.
    static {
        baseIndex = 0;
        CollectionsKt.listOf(new Integer[]{0, 3});
        CollectionsKt.listOf(new Integer[]{2, 4, 7, 8});
        CollectionsKt.listOf(new Integer[]{1, 6});
    }

}
