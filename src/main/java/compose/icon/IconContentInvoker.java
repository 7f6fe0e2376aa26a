package compose.icon;

import androidx.compose.runtime.Composer;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.P_2;

public final class IconContentInvoker implements Function2 {

    /**
     * It has no state, so one shared instance serves every use.
     */
    public static final IconContentInvoker instance = new IconContentInvoker();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int value = ((Number) obj2).intValue();

        // The icon is drawn unless the low two bits equal 2 and composer.getSkipping() is true; only then is
        // composer.skipToGroupEnd() called instead.
        if ((value & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Draw the icon tinted with the current text colour
            P_2.a(PainterResources_androidKt.painterResource(2131231127, composer, 0), null, null, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.color, composer, 48, 4);
        }

        return Unit.INSTANCE;
    }
}
