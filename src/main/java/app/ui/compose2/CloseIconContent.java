/*
 * Singleton composable body that draws the close icon. It uses the drawable resource as a painter,
 * "Close" as the content description, and the theme's primary text color as the tint.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.PainterResources_androidKt;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.P_2;

public final class CloseIconContent implements Function2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2, no input changed. If the composer can also skip, drawing
        // is skipped and the group is jumped over.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // 2131231127 is the close icon drawable
            P_2.a(PainterResources_androidKt.painterResource(2131231127, composer, 0), "Close", null, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary, composer, 48, 4);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
