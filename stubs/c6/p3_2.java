/*
 * Stand-in under the renamed name c6.p3_2 (compose-ui's painter-resource facade): Kotlin code that
 * takes the Composer by hand cannot call the @Composable painterResource.
 */
package c6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class p3_2 {
    private p3_2() {
    }

    /** painterResource(id). */
    public static Painter b(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
