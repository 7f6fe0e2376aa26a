/*
 * Three theme choices, each with a fixed int value from 0 to 2 that equals its ordinal, plus one
 * shared ComponentRegistry as Companion.
 */
package theme;

import perf.logging.ComponentRegistry;

public enum ThemeMode {
    SYSTEM(0),
    DARK(1),
    LIGHT(2);

    public static final ComponentRegistry Companion = new ComponentRegistry();
    public final int value;

    ThemeMode(int value) {
        this.value = value;
    }
}
