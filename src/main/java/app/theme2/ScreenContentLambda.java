/*
 * Composable content for a box that shows the try-again label in a fixed text style. invoke either
 * skips its group when the composer allows it, or reads the label string, two colors from
 * ColorResources and the text color of the current ColorScheme, builds a TextStyle and hands label
 * and style to J1_2.b. The single stateless INSTANCE is the one ButtonStyles wraps.
 */
package app.theme2;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import app.style.AppFonts;
import app.style.SharedInstances;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import app.ui.components2.StringResources;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import z0.J1_2;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;

import app.ui4.ColorResources;

import kotlin.Unit;

public final class ScreenContentLambda implements Function3<BoxScope, Composer, Integer, Unit> {
    public static final ScreenContentLambda INSTANCE = new ScreenContentLambda();

    @Override
    public Unit invoke(BoxScope boxScope, Composer composer, Integer num) {
        Composer composer2 = composer;
        // Mask 0x11 keeps bits 0 and 4: with num 16 the result is 16, so the group is skipped if
        // the composer is skipping; with num 17 or 0 the content is emitted again.
        if ((num.intValue() & 0x11) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            String label = StringResources.stringResource(R.string.try_agin_button, composer2);
            long primary300 = ColorResources.resolve(15);
            long onPrimary = ColorResources.resolve(24);
            FontFamily fontFamily = AppFonts.fontFamily;
            FontWeight weight = FontWeight.Companion.getMedium();
            PlatformTextStyle decoration = SharedInstances.sharedInstance;
            CompositionLocal colorSchemeLocal = ThemeDefaults.defaultShapes;
            // The scheme comes from the composition local held in ThemeDefaults.defaultShapes, so
            // the color follows the nearest provider of that local.
            long a = ((ColorScheme) composer2.consume(colorSchemeLocal)).text.color;
            TextStyle style = x1.L_2.create(a, primary300, weight, fontFamily, 0L, 0, onPrimary, decoration, 16121816);
            J1_2.b(label, null, ((ColorScheme) composer2.consume(colorSchemeLocal)).text.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }

    ScreenContentLambda() {
    }
}
