package app.style;

import androidx.compose.ui.text.font.FontWeight;
import C1.G_2;
import androidx.compose.ui.text.font.FontFamily;

import ap.f_2;

import java.util.Arrays;

public abstract class ButtonIdMap {
    public static final FontFamily styles;

    static {
        // Each entry pairs a view id with a style. Keep the array size equal to the entry count.
        G_2[] targetStyles = new G_2[4];
        targetStyles[0] = f_2.a(2131296259, FontWeight.e);
        targetStyles[1] = f_2.a(2131296258, FontWeight.f);
        targetStyles[2] = f_2.a(2131296260, FontWeight.g);
        targetStyles[3] = f_2.a(2131296257, FontWeight.h);
        styles = new FontFamily(Arrays.asList(targetStyles));
    }
}
