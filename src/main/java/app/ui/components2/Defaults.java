/*
 * Holds a static int constant that is set to 0 when the class loads.
 */
package app.ui.components2;

import java.util.HashMap;

public abstract class Defaults {

    public static final int defaultValue;

    static {
        defaultValue = 0;
        new HashMap<>();
    }
}
