/*
 * Holds a character, a Modifier and a flag int, and when invoked with a Composer draws
 * CharacterIcon.show with them, ignoring the second argument.
 */
package app.previews;

import app.ui.components2.CharacterIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CharComposeLambda implements Function2 {
    public final char symbol;
    public final androidx.compose.ui.Modifier composer;
    public final int changedFlags;

    public CharComposeLambda(char symbol, androidx.compose.ui.Modifier composer, int changedFlags) {
        this.symbol = symbol;
        this.composer = composer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;

        // Bit 0 is set before normalizing, so a stored 4 is sent as updateChangedFlags(5).
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CharacterIcon.show(this.symbol, this.composer, c, flags);
        return Unit.INSTANCE;
    }
}
