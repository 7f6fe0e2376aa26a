package app.ui.camera;

import app.ui.components2.ListItemIcon;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless icon content shared through the single instance.
 */
public final class ThemedIconContent implements Function2 {
    public static final ThemedIconContent instance = new ThemedIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Draws the icon tinted with the primary text colour. It skips drawing and calls only
        // composer.skipToGroupEnd() when the low two bits of changed equal 2 and composer.getSkipping() is true.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            z0.P_2.a(ListItemIcon.painter(2131231127, composer, 0), null, null, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary, composer, 0x30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
