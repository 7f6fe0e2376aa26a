/*
 * A stateless singleton draw lambda, wrapped by ComposeLambdaHolder, that draws through k0.o_2.a.
 */
package app.trade.stepper;

import androidx.compose.runtime.Composer;

import app.draw.BackgroundColor;
import app.draw.ColorValue;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import kotlin.Unit;

public final class FillWidthLambda implements kotlin.jvm.functions.Function3 {
    public static final FillWidthLambda instance = new FillWidthLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The color is the current ColorScheme surface with its alpha set to 0.5, read anew on
        // each call so a theme change takes effect.
        k0.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, ColorValue.withAlpha(((ColorScheme) composer.consume(ThemeDefaults.localColorScheme)).surface.value, 0.5f), BackgroundColor.shape), composer, 0);
        return Unit.INSTANCE;
    }
}
