/*
 * A Compose lambda resolves the string resource given at construction and draws it with a themed
 * text style. The style combines two fixed colour resources, a shared font family, medium weight
 * and a shared platform style with the scheme's primary text colour, while the text itself is
 * drawn in the scheme's quaternary text colour.
 */
package app.ui.twofactor;

import app.style.ButtonIdMap;
import app.style.SharedInstances;

import app.ui.components2.StringResources;

import app.ui4.ColorResources;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;

public final class StringResourceContent implements Function2 {
    public final int stringRes;

    public StringResourceContent(int i) {
        this.stringRes = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean the caller reports no changed inputs; if the composer can
        // also skip, the whole group is skipped and nothing is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String strStringResource = StringResources.stringResource(this.stringRes, composer);
            long jColorResource = ColorResources.colorResource(15);
            long jColorResource2 = ColorResources.colorResource(24);
            FontFamily fontFamily = ButtonIdMap.styles;
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            PlatformTextStyle textDecoration = SharedInstances.sharedInstance;
            CompositionLocal compositionLocal = ThemeDefaults.defaultShapes;
            // Both theme colours come from the ColorScheme provided through
            // ThemeDefaults.defaultShapes, so a different scheme provided higher up changes both
            // of them.
            long j = ((ColorScheme) composer.consume(compositionLocal)).text.primary;
            TextStyle textStyle = x1.L_2.create(j, jColorResource, fontWeight, fontFamily, 0L, 0, jColorResource2, textDecoration, 16121816);
            long j2 = ((ColorScheme) composer.consume(compositionLocal)).text.quaternary;
            z0.J1_2.b(strStringResource, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
