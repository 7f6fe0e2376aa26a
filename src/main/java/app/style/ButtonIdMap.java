package app.style;

import C1.B_2;
import C1.G_2;
import C1.t_2;

import ap.f_2;

import java.util.Arrays;

public abstract class ButtonIdMap {
    public static final t_2 styles;

    static {
        // Each entry pairs a view id with a style. Keep the array size equal to the entry count.
        G_2[] targetStyles = new G_2[4];
        targetStyles[0] = f_2.a(2131296259, B_2.e);
        targetStyles[1] = f_2.a(2131296258, B_2.f);
        targetStyles[2] = f_2.a(2131296260, B_2.g);
        targetStyles[3] = f_2.a(2131296257, B_2.h);
        styles = new t_2(Arrays.asList(targetStyles));
    }
}
