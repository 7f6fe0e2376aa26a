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
}
