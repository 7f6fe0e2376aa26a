/*
 * Builds once, in a static initializer, a Compose FontFamily from four font resources at medium,
 * semibold, bold and extra-bold weights, shared through the static styles field.
 */
package app.style;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;

import ap.f_2;

import java.util.Arrays;

public abstract class ButtonIdMap {
    public static final FontFamily styles;

    static {
        // One entry per weight; Compose matches requested weights against these.
        Font[] targetStyles = new Font[4];
        targetStyles[0] = f_2.a(2131296259, FontWeight.Companion.getMedium());
        targetStyles[1] = f_2.a(2131296258, FontWeight.Companion.getSemiBold());
        targetStyles[2] = f_2.a(2131296260, FontWeight.Companion.getBold());
        targetStyles[3] = f_2.a(2131296257, FontWeight.Companion.getExtraBold());
        styles = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(Arrays.asList(targetStyles));
    }
}
