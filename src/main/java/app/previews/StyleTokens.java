package app.previews;

import L0.g_2;

/**
 * Each field is built once, when the class initializes. Reading any field also runs the static
 * block, including the instance that is not kept.
 */
public abstract class StyleTokens {
    public static final g_2 bodyStyle =
        new g_2(false, 2140218193, PreviewScreens.blankPreview);

    public static final g_2 titleStyle =
        new g_2(false, 1218819157, PreviewScreens.menuButtonPreview);

    public static final g_2 captionStyle =
        new g_2(false, 1065046102, PreviewScreens.textPreview);

    public static final g_2 labelStyle =
        new g_2(false, -741592002, PreviewScreens.menuButtonAltPreview);

    public static final g_2 overlineStyle =
        new g_2(false, 1806357503, PreviewScreens.sectionsPreview);

    static {
        // built but not kept in a field
        new g_2(false, 906392406, PreviewScreens.iconAltPreview);
    }
}
