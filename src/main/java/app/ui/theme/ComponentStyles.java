/*
 * Shared Compose button styling: a rounded shape, a padding value, and three functions that build
 * ButtonColors from the ColorScheme read through ThemeDefaults.defaultShapes, which the style
 * accessors at the end reuse. Each colour function reads from the composer passed in, so it must
 * be called during composition.
 */
package app.ui.theme;

import androidx.compose.foundation.layout.PaddingValues;
import app.compose.material.TextColorProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

public abstract class ComponentStyles {
    /**
     * The int argument is a percentage of the shorter side, e.g. a 48 dp tall button gets corners
     * of 19.2 dp.
     */
    public static final RoundedCornerShape roundedShape = RoundedCornerShapeKt.RoundedCornerShape(40);
    public static final PaddingValues contentPadding = androidx.compose.foundation.layout.a_2.c(16f, 8f, 16f, 8f, 0);

    // Enabled and disabled colors read from the theme's color scheme
    public static final ButtonColors primaryColors(Composer composer) {
        // The start and end group calls must stay paired around every read, with the return after
        // endReplaceGroup; the number is this function's group key.
        composer.startReplaceGroup(-1626249378);
        // The scheme is read four times; the enabled pair is surface.primary with text.onPrimary,
        // and the disabled pair uses the primary-specific disabled colours.
        ButtonColors textColorProvider = TextColorProvider.of(((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.primary, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.onPrimary, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.primaryDisabled, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.onPrimaryDisabled);
        composer.endReplaceGroup();
        return textColorProvider;
    }

    /**
     * Same enabled pair as primaryColors, but the disabled state uses the shared surface.disabled
     * and text.onDisabled that secondaryColors also uses.
     */
    public static final ButtonColors primaryAltColors(Composer composer) {
        composer.startReplaceGroup(-467382683);
        ButtonColors textColorProvider = TextColorProvider.of(((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.primary, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.onPrimary, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.disabled, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.onDisabled);
        composer.endReplaceGroup();
        return textColorProvider;
    }

    public static final ButtonColors secondaryColors(Composer composer) {
        composer.startReplaceGroup(2003259942);
        ButtonColors textColorProvider = TextColorProvider.of(((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.secondary, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.onSecondary, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.disabled, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.onDisabled);
        composer.endReplaceGroup();
        return textColorProvider;
    }

    /** The header buttons' colours (the home actions' fallback): the primary pair. */
    public static final ButtonColors headerStyle(Composer composer) {
        return primaryColors(composer);
    }

    /** The colours of a pane's closing button (the trade's cancel): the secondary pair. */
    public static final ButtonColors footerStyle(Composer composer) {
        return secondaryColors(composer);
    }

    /** The content buttons' default colours: primary, with the shared disabled pair. */
    public static final ButtonColors contentStyle(Composer composer) {
        return primaryAltColors(composer);
    }
}
