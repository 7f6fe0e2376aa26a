/*
 * Draws a text button in two composables. LabeledButtonContent resolves defaults for modifier,
 * text style, colours, enabled state, height and content padding. It wraps the text in a
 * remembered composable lambda and passes everything to ButtonSurface. ButtonSurface resolves its
 * own defaults, fixes the height on the modifier, and hands the click handler, colours, padding
 * and content to CheckboxFunctions.checkbox. Each composable records per-parameter change bits,
 * skips when nothing changed, and registers a restart lambda with its original arguments and
 * flags.
 */
package app.ui.components2;

import androidx.compose.foundation.layout.PaddingValues;
import app.draw.ColorValue;
import app.previews.ContentWrapper;
import app.security.Event;
import app.style.ButtonIdMap;
import app.style.SharedInstances;
import app.ui.checkbox.CheckboxFunctions;
import app.compose.material.TextColorProvider;
import androidx.compose.material3.ButtonColors;
import app.ui.components.ComposeContentLambda;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import app.ui.toggle.ButtonSurfaceLambda;
import app.ui.toggle.LabeledButtonLambda;
import app.ui4.ColorResources;
import colors2.ColorScheme;
import colors2.ThemeDefaults;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LabeledButton {
    /**
     * defaultFlags bit 4 defaults modifier, 8 textStyle, 16 colours, 32 enabled and 64 height;
     * text and onClick have no default. Each parameter owns a three-bit slot of the dirty mask
     * starting at bit 1, in parameter order.
     */
    public static final void LabeledButtonContent(String text, Function0 onClick, Modifier modifier, TextStyle textStyle, ButtonColors textColorProvider, boolean enabled, float height, PaddingValues modifierState, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-1473188886);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int styleDefault = defaultFlags & 8;
        if (styleDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= composer.changed(textStyle) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            // A defaulted colours parameter is never reported as changed, since its value is
            // rebuilt from the theme.
            dirty |= (defaultFlags & 16) == 0 && composer.changed(textColorProvider) ? 16384 : 8192;
        }
        int enabledDefault = defaultFlags & 32;
        if (enabledDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changedFlags) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        int heightDefault = defaultFlags & 64;
        if (heightDefault != 0) {
            dirty |= 1572864;
        } else if ((changedFlags & 1572864) == 0) {
            dirty |= composer.changed(height) ? 1048576 : 524288;
        }
        if ((changedFlags & 12582912) == 0) {
            dirty |= 4194304;
        }
        // 4793490 is the unchanged bit of all eight slots:
        // 2+16+128+1024+8192+65536+524288+4194304. The body is skipped only when all of these are
        // set, bit 0 is clear and the composer allows skipping.
        if ((dirty & 4793491) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int flags;
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -57345 clears the colours slot (bits 13-15) and -29360129 clears bits 22-24.
                // Cleared slots read as uncertain, so ButtonSurface compares those values itself
                // instead of trusting the bits.
                flags = ((defaultFlags & 16) != 0 ? dirty & -57345 : dirty) & -29360129;
            } else {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if (styleDefault != 0) {
                    long fontSize = ColorResources.dimension(13);
                    long lineHeight = ColorResources.dimension(24);
                    FontFamily fontFamily = ButtonIdMap.styles;
                    FontWeight fontWeight = FontWeight.Companion.getNormal();
                    textStyle = x1.L_2.create(((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, SharedInstances.sharedInstance, 16121816);
                }
                if ((defaultFlags & 16) != 0) {
                    // The replace group scopes the theme reads that happen only on this default
                    // branch.
                    composer.startReplaceGroup(-359705806);
                    long transparent = ColorValue.Transparent;
                    textColorProvider = TextColorProvider.of(transparent, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.secondary, transparent, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.tertiary);
                    composer.endReplaceGroup();
                    dirty &= -57345;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (heightDefault != 0) {
                    height = 30;
                }
                modifierState = androidx.compose.foundation.layout.a_2.c(8f, 4f, 8f, 4f, 0);
                flags = dirty & -29360129;
            }
            composer.endDefaults();
            // The text and style are captured in a remembered composable lambda, which becomes
            // ButtonSurface's content.
            ComposableLambda rememberComposableLambda = L0.l.b(-2132773286, new ComposeContentLambda(10, text, textStyle), composer);
            int shiftedBy3 = flags >> 3;
            int shiftedBy6 = flags >> 6;
            // The flags are remapped to ButtonSurface's parameter order. onClick moves from slot 1
            // to 0 (>>3 & 14), modifier 2 to 1 (& 112), colours 4 to 2 (>>6 & 896), enabled 5 to 3
            // (& 7168) and height 6 to 4 (& 57344). 1572864 marks the content lambda slot as
            // static. Padding gets no bits, so ButtonSurface compares it itself.
            ButtonSurface(onClick, modifier, textColorProvider, enabled, height, modifierState, rememberComposableLambda, composer, shiftedBy3 & 112 | (shiftedBy3 & 14 | 1572864) | shiftedBy6 & 896 | shiftedBy6 & 7168 | shiftedBy6 & 57344, 0);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledButtonLambda(text, onClick, modifier, textStyle, textColorProvider, enabled, height, modifierState, changedFlags, defaultFlags));
        }
    }

    /**
     * defaultFlags bit 4 defaults colours, 8 enabled, 16 height and 32 content padding; onClick,
     * modifier and content have no default.
     */
    public static final void ButtonSurface(Function0 onClick, Modifier modifier, ButtonColors textColorProvider, boolean enabled, float height, PaddingValues modifierState, ComposableLambda composableLambda, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(471979329);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= (defaultFlags & 4) == 0 && composer.changed(textColorProvider) ? 256 : 128;
        }
        int enabledDefault = defaultFlags & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int heightDefault = defaultFlags & 16;
        if (heightDefault != 0) {
            dirty |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            dirty |= composer.changed(height) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= (defaultFlags & 32) == 0 && composer.changed(modifierState) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= composer.changedInstance(composableLambda) ? 1048576 : 524288;
        }
        // 599186 is the unchanged bit of all seven slots: 2+16+128+1024+8192+65536+524288.
        if ((599187 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 4) != 0) {
                    // -897 clears the colours slot (bits 7-9) and -458753 the padding slot (bits
                    // 16-18), because those values come from defaults rather than the caller.
                    dirty &= -897;
                }
                if ((defaultFlags & 32) != 0) {
                    dirty &= -458753;
                }
            } else {
                if ((defaultFlags & 4) != 0) {
                    composer.startReplaceGroup(-359705806);
                    long transparent = ColorValue.Transparent;
                    textColorProvider = TextColorProvider.of(transparent, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.secondary, transparent, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.tertiary);
                    composer.endReplaceGroup();
                    dirty &= -897;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (heightDefault != 0) {
                    height = 30;
                }
                if ((defaultFlags & 32) != 0) {
                    modifierState = androidx.compose.foundation.layout.a_2.c(8f, 4f, 8f, 4f, 0);
                    dirty &= -458753;
                }
            }
            composer.endDefaults();
            // The height, 30 when defaulted, is fixed on the modifier before it reaches the
            // checkbox call.
            Modifier sized = androidx.compose.foundation.layout.c_2.e(modifier, height);
            ComposableLambda rememberComposableLambda = L0.l.b(-1822053570, new ContentWrapper(composableLambda, 2), composer);
            int shiftedBy6 = dirty << 6;
            // onClick stays in slot 0 (& 14). Enabled moves from slot 3 to 2 (>>3 & 896), colours
            // from 2 to 4 (<<6 & 57344) and padding from 5 to 7 (<<6 & 29360128). 805306368 marks
            // the slot 9 content lambda as static. Default flags 360 (8|32|64|256) mark the four
            // null arguments as defaulted.
            CheckboxFunctions.checkbox(onClick, sized, enabled, null, textColorProvider, null, null, modifierState, null, rememberComposableLambda, composer, dirty & 14 | 805306368 | dirty >> 3 & 896 | 57344 & shiftedBy6 | shiftedBy6 & 29360128, 360);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonSurfaceLambda(onClick, modifier, textColorProvider, enabled, height, modifierState, composableLambda, changedFlags, defaultFlags));
        }
    }

    /**
     * These three callbacks have empty bodies, so a subclass that does not override them ignores
     * events, index changes and resets.
     */
    public void onEvent(Event event) {}

    public void onIndexChanged(int i) {}

    public void onReset() {}
}
