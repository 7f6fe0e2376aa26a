package app.foundation;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

/**
 * The compiled composables' remembered interaction source: a new MutableInteractionSource, stored
 * in the composer's current slot so that later compositions find it again.
 */
public final class BoolFormatter {
    private BoolFormatter() {
    }

    public static MutableInteractionSource createInteraction(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
