/*
 * Holds eight brand color constants, each set once at class initialization to what O_2.d returns
 * for a fixed long; being abstract, the class is never instantiated.
 */
package colors2;

import W0.O_2;

/**
 * Brand colors.
 */
public abstract class BrandColors {

    public static final long brandLavender = O_2.d(4293072950L);
    public static final long brandMint     = O_2.d(4293107224L);
    public static final long brandBlush    = O_2.d(4292862744L);
    public static final long brandTeal     = O_2.d(4279821161L);
    public static final long brandNavy     = O_2.d(4279485418L);
    public static final long brandIndigo   = O_2.d(4279134181L);
    public static final long brandSlate    = O_2.d(4287240419L);
    public static final long brandIvory    = O_2.d(4293073103L);
}
