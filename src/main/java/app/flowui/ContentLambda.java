/*
 * Composable body invoked with a BoxScope, a Composer and a changed-flags number that is read but
 * ignored. It reads the ColorScheme provided under ThemeDefaults.defaultShapes, takes its
 * text.indicator color, and hands that color to the rendering call together with a modifier built
 * from Modifier.Companion and 6.
 */
package app.flowui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.c_2;

import kotlin.jvm.functions.Function3;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxScope;

import r0.f_2;

/**
 * Draws a small box filled with the theme's indicator color.
 */
public final class ContentLambda implements Function3 {
    /**
     * One shared instance, which ComposableCache.FOURTH_LAMBDA also wraps, so no new renderer is
     * allocated per use.
     */
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        BoxScope scope = (BoxScope) o;
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        k0.o_2.a(androidx.compose.foundation.a_2.a(c_2.i(androidx.compose.ui.Modifier.Companion, 6),
                ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.indicator, f_2.a),
                composer, 0);
        return Unit.INSTANCE;
    }
}
