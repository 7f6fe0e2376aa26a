package app.ui.theme;

import androidx.compose.foundation.layout.PaddingValues;
import app.compose.material.TextColorProvider;
import androidx.compose.runtime.Composer;
import app.compose.shape.CornerShapes;
import app.compose.shape.DpValue;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

public abstract class ComponentStyles {
    public static final DpValue roundedShape = CornerShapes.rounded(40);
    public static final PaddingValues contentPadding = new PaddingValues(16, 8, 16, 8);

    // Enabled and disabled colors read from the theme's color scheme
    public static final TextColorProvider primaryColors(Composer composer) {
        // This startGroup must be matched by the endGroup below before returning.
        composer.startReplaceGroup(-1626249378);
        // Argument order: enabled container, enabled content, disabled container, disabled
        // content.
        TextColorProvider textColorProvider = new TextColorProvider(((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.primary, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.onPrimary, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.primaryDisabled, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.onPrimaryDisabled);
        composer.endReplaceGroup();
        return textColorProvider;
    }

    /**
     * Same as primaryColors, except disabled colors use the shared disabled pair rather than the
     * primary-specific one.
     */
    public static final TextColorProvider primaryAltColors(Composer composer) {
        composer.startReplaceGroup(-467382683);
        TextColorProvider textColorProvider = new TextColorProvider(((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.primary, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.onPrimary, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.disabled, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.onDisabled);
        composer.endReplaceGroup();
        return textColorProvider;
    }

    /**
     * The secondary variant, sharing the generic disabled pair with primaryAltColors.
     */
    public static final TextColorProvider secondaryColors(Composer composer) {
        composer.startReplaceGroup(2003259942);
        TextColorProvider textColorProvider = new TextColorProvider(((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.secondary, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.onSecondary, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.disabled, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.onDisabled);
        composer.endReplaceGroup();
        return textColorProvider;
    }
}
