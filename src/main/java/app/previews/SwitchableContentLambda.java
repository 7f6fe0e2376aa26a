/*
 * Packs three composable bodies into one (Composer, Int) function, and the variant number chooses
 * which one runs; each body draws the captured Painter. Variant 0 passes the Painter to z0.P_2.a
 * together with the text color of the ColorScheme consumed from ThemeDefaults.defaultShapes.
 * Variant 1 shows it with ImageKt.Image using a modifier built by a_2.q and c_2.i, but only when
 * it is non-null. Any other variant passes it to z0.P_2.a with an empty string as the second
 * argument.
 */
package app.previews;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.ImageKt;
import colors2.ColorScheme;
import colors2.ThemeDefaults;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableContentLambda implements Function2 {
    public final int variant;
    public final Painter content;

    /**
     * The paddingValues parameter is the Painter stored as content, and variant selects the branch
     * in invoke.
     */
    public SwitchableContentLambda(Painter paddingValues, int variant) {
        this.variant = variant;
        this.content = paddingValues;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.variant) {
            case 0:
                composer = (Composer) obj;
                // If the low two flag bits equal 2 and the composer is skipping, the body is
                // skipped through skipToGroupEnd. For example, flags 2 give 2 & 3 = 2 and skip
                // while skipping, but flags 3 always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    z0.P_2.a(this.content, null, null, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.value, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Painter paddingValues = this.content;
                    // A null Painter draws nothing, yet the group is still treated as run rather
                    // than skipped.
                    if (paddingValues != null) {
                        ImageKt.Image(paddingValues, null, c_2.i(a_2.q(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 8, 0.0f, 11), 24), null, null, 0.0f, null, composer, 432, 120);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            default:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    z0.P_2.a(this.content, "", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
