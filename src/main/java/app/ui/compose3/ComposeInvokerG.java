/*
 * Restart lambda for CameraKeypadScreen.KeypadDigitKey: Compose calls it with a Composer to draw
 * the key again with the stored character, the onChar callback and the modifier.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components2.CameraKeypadScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokerG implements Function2 {
    public final char character;
    public final Function1 onChar;
    public final Modifier style;
    public final int flags;
    public ComposeInvokerG(char character, Function1 onChar, Modifier style, int flags) {
        this.character = character;
        this.onChar = onChar;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        ((Integer) p1).intValue();
        // The stored flags get bit 0 set and go through updateChangedFlags; the Integer argument
        // is unboxed but not used.
        int a = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function1 oc = this.onChar;
        Modifier s = this.style;
        CameraKeypadScreen.KeypadDigitKey(this.character, oc, s, c, a);
        return Unit.INSTANCE;
    }
}
