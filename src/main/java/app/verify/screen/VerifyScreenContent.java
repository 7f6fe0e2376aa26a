/*
 * Shared composable body that either loads a drawable painter and reads the theme's primary text
 * colour to pass on for display, or skips its group.
 */
package app.verify.screen;

import app.ui.components2.IconResource;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerifyScreenContent implements Function2 {
    public static final VerifyScreenContent instance = new VerifyScreenContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two change bits equal 2 and the composer is skipping; any other
        // bits make the body run.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            z0.P_2.a(IconResource.painter(2131231127, composer, 0), null, null,
                    ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
