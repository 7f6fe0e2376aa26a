package app.previews;

import L0.g_2;

/**
 * The static block assigns the final fields in source order, exactly once. The two unkept
 * instances are built in the same pass.
 */
public abstract class SpacingTokens {
    public static final g_2 spacingSmall;
    public static final g_2 spacingMedium;
    public static final g_2 spacingLarge;
    public static final g_2 spacingXLarge;

    static {
        // built but not kept in a field
        new g_2(false, -414249282, PreviewScreens.previewButtonSpecs);

        spacingSmall = new g_2(false, 1939612389, ScopeLambdas.emptyRowLambda);

        spacingMedium = new g_2(false, 757352017, PreviewScreens.previewAnimationSpecs2);

        spacingLarge = new g_2(false, 1887729559, ScopeLambdas.emptyColumnLambda);

        spacingXLarge = new g_2(false, 270418859, PreviewScreens.sectionHeaderWrapper);

        // built but not kept in a field
        new g_2(false, 527885388, PreviewScreens.previewGridLayout2);
    }
}
