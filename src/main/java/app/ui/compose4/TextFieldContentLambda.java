/*
 * Composable content that draws the stored text with a style built anew on every pass that is not
 * skipped. It reads the primary text colour from the current theme through the composer and
 * combines it with a medium font weight, a shared font family, a shared platform text style and
 * two ColorResources.sp values. It then passes the text, a padded Modifier, the stored long and
 * that style to J1_2.b.
 */
package app.ui.compose4;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.runtime.Composer;

import app.ui4.ColorResources;

import app.style.ButtonIdMap;
import app.style.SharedInstances;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;

import z0.J1_2;

public final class TextFieldContentLambda implements Function2 {
    public final String text;
    public final long duration;

    public TextFieldContentLambda(String text, long duration) {
        this.text = text;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg must be a Number. The text is drawn whenever its low two bits are not 2, e.g.
        // 0, 1 or 3; with 2, it is drawn only when composer.getSkipping() is false.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            // skipToGroupEnd moves the composer past this content's group, so the output from the
            // earlier pass is kept.
            composer.skipToGroupEnd();
        } else {
            long colorA = ColorResources.sp(13);
            long colorB = ColorResources.sp(20);
            FontFamily fontFamily = ButtonIdMap.styles;
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            PlatformTextStyle textDecoration = SharedInstances.sharedInstance;
            // Consuming the theme value through the composer makes the style follow whatever theme
            // is in effect where this content is composed.
            long styleColor = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary;
            TextStyle style = x1.L_2.create(styleColor, colorA, fontWeight, fontFamily, 0L, 0, colorB, textDecoration, 16121816);
            long color = this.duration;
            J1_2.b(this.text, androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier.Companion, 0.0f, 8, 0.0f, 0.0f, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
