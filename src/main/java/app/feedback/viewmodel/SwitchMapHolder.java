/*
 * A lookup table from Mode ordinals to 1-based switch case numbers, built once when the class
 * loads.
 */
package app.feedback.viewmodel;

import app.companions.ModeCompanion;
import app.model.Mode;

// Maps Mode ordinals to the case labels used by switch statements.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$model$Mode;

    static {
        // Sized to the current number of Mode constants, and any slot not assigned below stays 0.
        int[] map = new int[Mode.values().length];
        try {
            ModeCompanion companion = Mode.Companion;
            // The first three ordinals map to 1, 2 and 3, and each write is guarded so a
            // NoSuchFieldError leaves that slot at 0 instead of stopping class initialization.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ModeCompanion companion = Mode.Companion;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ModeCompanion companion = Mode.Companion;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$Mode = map;
    }
}
