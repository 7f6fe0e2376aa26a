/*
 * Composable body that draws one drawable resource tinted with the text primary color of the
 * ColorScheme read from ThemeDefaults.defaultShapes.
 */
package app.theme3;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.PainterResources_androidKt;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContent implements Function2 {

    public static final ThemeContent INSTANCE = new ThemeContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the change bits show nothing changed and the composer can skip, the whole group is
        // skipped and nothing is recomposed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            z0.P_2.a(PainterResources_androidKt.painterResource(2131231127, composer, 0), null, null, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
