package app.verification.domain;

import kotlin.collections.E_2;

public abstract class IndexSets {

    /**
     * Always 0; assigned once in the static initializer.
     */
    public static final int baseIndex;

    // The built collections are not kept; only the calls remain.
    static {
        baseIndex = 0;
        E_2.f(new Integer[]{0, 3});
        E_2.f(new Integer[]{2, 4, 7, 8});
        E_2.f(new Integer[]{1, 6});
    }

}
