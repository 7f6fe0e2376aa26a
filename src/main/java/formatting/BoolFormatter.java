package formatting;

import androidx.compose.runtime.Composer;

/**
 * The compiled composables' shared step between two remembered values: it closes the replace group
 * of the previous value, opens the one keyed {@code key}, and tells whether {@code value} changed
 * since the last composition.
 */
public final class BoolFormatter {
    private BoolFormatter() {
    }

    public static boolean rememberChanged(Composer composer, boolean unused, int key, Object value) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changed(value);
    }

    /** One step of a data class's hashCode over a packed Color field: (hash + the colour's hash) * multiplier. */
    public static int combineHash(int hash, int multiplier, long color) {
        // A packed Color hashes as its ULong, which is the long's own hash.
        return (hash + Long.hashCode(color)) * multiplier;
    }

    /** One step of a data class's toString over a packed Color field: the colour, then the next label. */
    public static void appendField(long color, String nextLabel, StringBuilder builder) {
        builder.append(app.draw.ColorValue.toColorString(color)).append(nextLabel);
    }
}
