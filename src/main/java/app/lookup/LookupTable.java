/*
 * Fixed table over StateUtils.values(8) positions: 0–5 give 1, 2, 4, 5, 6, 7; 6 gives 3; 7 gives
 * 8.
 */
package app.lookup;

import app.util.StateUtils;

abstract public class LookupTable {

    public static final int[] indexMap;

    static {
        // Sized from the values count rather than a literal.
        indexMap = new int[StateUtils.values(8).length];
        indexMap[0] = 1;
        indexMap[1] = 2;
        indexMap[2] = 4;
        indexMap[3] = 5;
        indexMap[4] = 6;
        indexMap[5] = 7;
        indexMap[6] = 3;
        indexMap[7] = 8;
    }
}
