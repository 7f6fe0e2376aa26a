/*
 * Provides a full-width box with a background, horizontal padding and a border colour, each
 * defaultable from the theme, plus a helper that maps rotation degrees to quarter turns. PaddedBox
 * builds a dirty mask and skips when nothing changed. Otherwise it resolves defaults between
 * startDefaults and endDefaults and then draws. Its restart scope replays it through a
 * SliderLambda with the original flags.
 */
package app.ui.components2;

import app.draw.BackgroundColor;
import app.previews.SliderLambda;
import util.HashCombiner;
import colors2.ColorScheme;
import colors2.ThemeDefaults;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class BoxLayouts {
    /**
     * defaultFlags bit 1 defaults modifier, 2 backgroundColor, 4 borderColor and 8 padding. Each
     * parameter owns three bits of the dirty mask: 2 means unchanged, 4 changed, and both bits are
     * set for a defaulted parameter.
     */
    public static final void PaddedBox(Modifier modifier, long backgroundColor, long borderColor, float padding, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(1245978791);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
            resolvedModifier = modifier;
        } else if ((changedFlags & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            resolvedModifier = modifier;
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            // A defaulted background is never reported as changed, because the value passed in is
            // replaced from the theme below.
            dirty |= ((defaultFlags & 2) == 0 && composer.changed(backgroundColor)) ? 32 : 16;
        }
        // Like the background, the border only counts as changed when the caller supplied it.
        if ((changedFlags & 384) == 0) {
            dirty |= ((defaultFlags & 4) == 0 && composer.changed(borderColor)) ? 256 : 128;
        }
        int paddingDefault = defaultFlags & 8;
        if (paddingDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= composer.changed(padding) ? 2048 : 1024;
        }
        // Skipping needs the unchanged bit (2, 16, 128, 1024) in every slot and bit 0 clear. A
        // defaulted parameter carries both bits of its slot, so it never blocks skipping.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 is set and the composer says defaults are still valid, the defaults block
            // is skipped and the parameters keep the values passed in.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaultFlags & 2) != 0) {
                    backgroundColor = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.primary;
                }
                if ((defaultFlags & 4) != 0) {
                    borderColor = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.border;
                }
                if (paddingDefault != 0) {
                    padding = 12;
                }
            }
            composer.endDefaults();
            Modifier filled = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.h(resolvedModifier, 1), 1.0f);
            androidx.compose.ui.graphics.Shape shape = BackgroundColor.rectangleShape;
            // Background, horizontal padding, then the border colour drawn over it
            k0.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.a(filled, backgroundColor, shape), padding, 0.0f, 2), borderColor, shape), composer, 0);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart the box replays with resolvedModifier, which holds Modifier.Companion if
            // the modifier was defaulted. The original defaultFlags still mark it as defaulted, so
            // it is resolved again.
            scope.updateScope(new SliderLambda(resolvedModifier, backgroundColor, borderColor, padding, changedFlags, defaultFlags));
        }
    }

    // Maps a rotation in degrees to a number of quarter turns
    public static int rotationToQuarterTurns(int rotationDegrees) {
        switch (rotationDegrees) {
            case 0: return 0;
            case 90: return 1;
            case 180: return 2;
            case 270: return 3;
            // Only the exact values 0, 90, 180 and 270 are accepted. Negative values and 360 throw
            // IllegalArgumentException rather than wrapping, so 360 fails instead of giving 0.
            default:
                throw new IllegalArgumentException(HashCombiner.format("Invalid rotation: ", rotationDegrees));
        }
    }
}
