package addgiftcard.ui;

import L0.g_2;

/**
 * Each holder wraps one shared GiftCardScreenLambda instance, so both are built once when the
 * class loads.
 */
public abstract class GiftCardTheme {
    public static final g_2 TITLE_STYLE;

    public static final g_2 ICON_STYLE;

    static {
        GiftCardScreenLambda giftCardScreenLambda = GiftCardScreenLambda.SCREEN_CONTENT;
        TITLE_STYLE = new g_2(false, 1334983757, giftCardScreenLambda);
        GiftCardScreenLambda gcInfoIcon = GiftCardScreenLambda.ICON_CONTENT;
        ICON_STYLE = new g_2(false, 510298427, gcInfoIcon);
    }
}
