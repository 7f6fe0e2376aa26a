package constants;

import java.util.List;

import kotlin.collections.E_2;

public abstract class DefaultIds {
    /**
     * Fixed list in this order: 6, 7, 8.
     */
    public static final List ids = E_2.f(new Long[]{6L, 7L, 8L});
}
