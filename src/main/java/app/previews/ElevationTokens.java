package app.previews;

import L0.g_2;

/**
 * Built once, when the class is first initialized.
 */
public abstract class ElevationTokens {
    public static final g_2 elevationDefault = new g_2(false, -524574600, PreviewScreens.iconFallbackPreview);
}
