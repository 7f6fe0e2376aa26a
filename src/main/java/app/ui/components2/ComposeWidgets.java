/*
 * Three composables for themed buttons and text. renderText styles a string with fixed font
 * settings and the theme's text color. renderLabel wraps an optional icon and a text into label
 * content and hands it to renderSurface, which fills in defaults and calls the Material3 Button.
 * Each function opens a restart group and folds the caller's change flags and defaults mask into
 * local flag words. It skips when nothing changed and skipping is allowed; otherwise it resolves
 * defaults between startDefaults and endDefaults. Flag words are remapped bit by bit from one
 * function to the next, and each function registers a restart object holding the values it used.
 */
package app.ui.components2;

import androidx.compose.foundation.layout.PaddingValues;
import app.draw.ColorValue;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.foundation.BoolFormatter;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.painter.Painter;
import app.ui.components.ButtonContent;
import app.ui.components.ComposeLambda;
import app.ui.labels.TextRestart;
import app.ui.theme.ComponentStyles;
import app.ui.theme.IconSize;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.widgets.LabelRestart;
import app.ui.widgets.SurfaceRestart;
import app.ui4.ColorResources;
import colors2.ColorScheme;
import colors2.ThemeDefaults;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonColors;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.PlatformTextStyle;
import x1.L_2;
import app.style.ButtonIdMap;
import app.style.SharedInstances;

import kotlin.jvm.functions.Function0;

public abstract class ComposeWidgets {

    /**
     * In changed, each parameter owns three bits starting at bit 1: onClick at 1 to 3, modifier at
     * 4 to 6, and so on up to colors at 28 to 30. changed1 continues with interactionSource,
     * contentPadding and content. In defaults, bits 2 to 11 flag enabled through contentPadding as
     * taking their defaults; onClick and modifier have no default bit.
     */
    public static final void renderSurface(Function0 onClick, Modifier modifier, boolean enabled, boolean checked,
            BorderStroke border, float width, float height, Shape shape, IconSize iconSize,
            ButtonColors colors, MutableInteractionSource interactionSource, PaddingValues contentPadding,
            ComposableLambda content, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(475364047);
        // Collect change flags per parameter; parameters using their default are marked as static.
        int dirty;
        // A nonzero pair in the caller's slot means the caller already knows the state, so no
        // comparison is made. Otherwise 4 (changed) or 2 (same) is written into the slot; for
        // example, an unchanged onClick turns changed 0 into dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        int checkedDefault = defaults & 8;
        if (checkedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(checked) ? 2048 : 1024;
        }
        int borderDefault = defaults & 0x10;
        if (borderDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(border) ? 16384 : 8192;
        }
        int widthDefault = defaults & 0x20;
        if (widthDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(width) ? 131072 : 65536;
        }
        int heightDefault = defaults & 0x40;
        if (heightDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(height) ? 1048576 : 524288;
        }
        int shapeDefault = defaults & 0x80;
        if (shapeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(shape) ? 8388608 : 4194304;
        }
        int iconSizeDefault = defaults & 0x100;
        if (iconSizeDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(iconSize) ? 67108864 : 33554432;
        }
        // The colors slot never gets the static pair. A defaulted colors is only marked unchanged
        // (0x10000000), and that slot is cleared again once the default is read from the
        // composition.
        if ((changed & 0x30000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && composer.changed(colors) ? 536870912 : 268435456;
        }
        int interactionDefault = defaults & 0x400;
        int dirty1;
        if (interactionDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(interactionSource) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int paddingDefault = defaults & 0x800;
        if (paddingDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(contentPadding) ? 32 : 16;
        }
        // content is compared by instance and lands in bits 7 to 9 of the second word.
        int dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(content) ? 256 : 128) : dirty1;
        BorderStroke borderValue;
        Shape shapeValue;
        IconSize iconSizeValue;
        ButtonColors colorsValue;
        MutableInteractionSource interactionValue;
        PaddingValues paddingValue;
        // Skipping needs the 2 bit of every slot in both words set (unchanged or static), bit 0
        // clear, and a composer that allows skipping. One changed parameter writes 4 without the 2
        // bit and forces a full run. On a skip, the passed values are kept so the restart object
        // can replay them.
        if ((dirty & 0x12492493) == 306783378 && (dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            borderValue = border;
            shapeValue = shape;
            iconSizeValue = iconSize;
            colorsValue = colors;
            interactionValue = interactionSource;
            paddingValue = contentPadding;
        } else {
            composer.startDefaults();
            boolean clickable = true;
            // If bit 0 of changed is set and the defaults are still valid, the previous defaults
            // group is skipped and the passed values are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                borderValue = border;
                colorsValue = colors;
                interactionValue = interactionSource;
                paddingValue = contentPadding;
                // This clears the colors slot, the same as when the default is computed below.
                dirty = (defaults & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
                shapeValue = shape;
                iconSizeValue = iconSize;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                checked = checkedDefault != 0 ? false : checked;
                if (borderDefault != 0) {
                    borderValue = null;
                } else {
                    borderValue = border;
                }
                if (widthDefault != 0) {
                    width = 56;
                }
                if (heightDefault != 0) {
                    height = 167;
                }
                if (shapeDefault != 0) {
                    shapeValue = ComponentStyles.roundedShape;
                } else {
                    shapeValue = shape;
                }
                iconSizeValue = iconSizeDefault != 0 ? IconSize.LARGE : iconSize;
                // The default colors come from a composable call. Clearing bits 28 to 30 leaves
                // their slot at zero, so Button compares colors itself instead of relying on a
                // flag.
                if ((defaults & 0x200) != 0) {
                    colorsValue = ComponentStyles.contentStyle(composer);
                    dirty &= 0x8fffffff;
                } else {
                    colorsValue = colors;
                }
                // A defaulted interactionSource is read from the value remembered in a replace
                // group with a fixed key. Only an empty slot reaches
                // BoolFormatter.createInteraction.
                if (interactionDefault != 0) {
                    composer.startReplaceGroup(1631130942);
                    Object remembered = composer.rememberedValue();
                    interactionValue = (MutableInteractionSource) (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()
                            ? BoolFormatter.createInteraction(composer) : remembered);
                    composer.endReplaceGroup();
                } else {
                    interactionValue = interactionSource;
                }
                if (paddingDefault != 0) {
                    paddingValue = ComponentStyles.contentPadding;
                } else {
                    paddingValue = contentPadding;
                }
            }
            composer.endDefaults();
            // A checked or disabled surface is not clickable. Enabled true with checked true gives
            // false; only enabled true with checked false passes clickable on.
            boolean buttonEnabled = !enabled || checked ? false : clickable;
            // The flags move each slot into Button's order. onClick stays at bits 1 to 3. Shape
            // goes from bits 22 to 24 to 10 to 12, colors from 28 to 30 to 13 to 15, and border
            // from 13 to 15 to 19 to 21. From changed1, contentPadding goes to bits 22 to 24 and
            // interactionSource to 25 to 27. Content is static at bits 28 and 29, while modifier
            // and enabled stay zero because both are rebuilt here. The final 32 flags the null
            // sixth argument as defaulted. Width and height reach Button only through the wrapping
            // calls on modifier.
            ButtonKt.Button(onClick,
                    androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier,
                    width), height, 0.0F, 2)), buttonEnabled, shapeValue, colorsValue, null, borderValue, paddingValue,
                    interactionValue,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(composer, 2022464735, true, new ButtonContent(checked, iconSizeValue, colorsValue, content)),
                    composer,
                    dirty & 0xe | 0x30000000 | dirty >> 12 & 0x1c00 | dirty >> 15 & 0xe000 | dirty << 6 & 0x380000
                    | dirty2 << 18 & 0x1c00000 | dirty2 << 24 & 0xe000000, 32);
        }
        // A non-null scope lets the composer call this function again. SurfaceRestart carries the
        // resolved values together with the original flag words.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SurfaceRestart(onClick, modifier, enabled, checked, borderValue, width, height,
                    shapeValue, iconSizeValue, colorsValue, interactionValue, paddingValue, content, changed, changed1,
                    defaults));
        }
    }

    /**
     * changed holds slots for text, onClick, modifier, icon, enabled, checked, border, width,
     * height and shape. changed1 holds iconSize, colors, interactionSource and contentPadding.
     * Defaults bits 2 to 13 flag modifier through contentPadding.
     */
    public static final void renderLabel(String text, Function0 onClick, Modifier modifier, Painter icon,
            boolean enabled, boolean checked, BorderStroke border, float width, float height, Shape shape,
            IconSize iconSize, ButtonColors colors, MutableInteractionSource interactionSource,
            PaddingValues contentPadding, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-142675496);
        // Collect change flags per parameter; parameters using their default are marked as static.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int iconDefault = defaults & 8;
        int paddingUnchanged = 1024;
        if (iconDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(icon) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        int checkedDefault = defaults & 0x20;
        if (checkedDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(checked) ? 131072 : 65536;
        }
        int borderDefault = defaults & 0x40;
        if (borderDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(border) ? 1048576 : 524288;
        }
        int widthDefault = defaults & 0x80;
        if (widthDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(width) ? 8388608 : 4194304;
        }
        int heightDefault = defaults & 0x100;
        if (heightDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(height) ? 67108864 : 33554432;
        }
        int shapeDefault = defaults & 0x200;
        if (shapeDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(shape) ? 536870912 : 268435456;
        }
        int iconSizeDefault = defaults & 0x400;
        int dirty1;
        if (iconSizeDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(iconSize) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // As in renderSurface, a defaulted colors is marked unchanged, not static.
        int dirty2 = (changed1 & 0x30) == 0
                ? dirty1 | ((defaults & 0x800) == 0 && composer.changed(colors) ? 32 : 16) : dirty1;
        int interactionDefault = defaults & 0x1000;
        if (interactionDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty2 |= composer.changed(interactionSource) ? 256 : 128;
        }
        int paddingDefault = defaults & 0x2000;
        if (paddingDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty2 |= composer.changed(contentPadding) ? 2048 : paddingUnchanged;
        }
        Modifier modifierValue;
        Painter iconValue;
        BorderStroke borderValue;
        Shape shapeValue;
        IconSize iconSizeValue;
        ButtonColors colorsValue;
        MutableInteractionSource interactionValue;
        PaddingValues paddingValue;
        // The second word is checked over four slots (mask 0x493) because changed1 carries four
        // parameters here.
        if ((dirty & 0x12492493) == 306783378 && (dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierValue = modifier;
            iconValue = icon;
            borderValue = border;
            shapeValue = shape;
            iconSizeValue = iconSize;
            colorsValue = colors;
            interactionValue = interactionSource;
            paddingValue = contentPadding;
        } else {
            composer.startDefaults();
            // When the defaults are still valid, the passed values are reused, and a defaulted
            // colors slot (bits 4 to 6) is cleared just as in the branch that computes it.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x800) != 0) {
                    dirty2 &= ~0x70;
                }
                modifierValue = modifier;
                iconValue = icon;
                borderValue = border;
                shapeValue = shape;
                iconSizeValue = iconSize;
                colorsValue = colors;
                interactionValue = interactionSource;
                paddingValue = contentPadding;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = androidx.compose.ui.Modifier.Companion;
                } else {
                    modifierValue = modifier;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                } else {
                    iconValue = icon;
                }
                enabled = enabledDefault != 0 ? true : enabled;
                checked = checkedDefault != 0 ? false : checked;
                borderValue = borderDefault != 0 ? null : border;
                if (widthDefault != 0) {
                    width = 56;
                }
                if (heightDefault != 0) {
                    height = 167;
                }
                if (shapeDefault != 0) {
                    shapeValue = ComponentStyles.roundedShape;
                } else {
                    shapeValue = shape;
                }
                if (iconSizeDefault != 0) {
                    iconSizeValue = IconSize.LARGE;
                } else {
                    iconSizeValue = iconSize;
                }
                if ((defaults & 0x800) != 0) {
                    colorsValue = ComponentStyles.contentStyle(composer);
                    dirty2 &= ~0x70;
                } else {
                    colorsValue = colors;
                }
                if (interactionDefault != 0) {
                    composer.startReplaceGroup(1631086078);
                    Object remembered = composer.rememberedValue();
                    interactionValue = (MutableInteractionSource) (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()
                            ? BoolFormatter.createInteraction(composer) : remembered);
                    composer.endReplaceGroup();
                } else {
                    interactionValue = interactionSource;
                }
                if (paddingDefault != 0) {
                    paddingValue = ComponentStyles.contentPadding;
                } else {
                    paddingValue = contentPadding;
                }
            }
            composer.endDefaults();
            // The icon and text are captured in a remembered label lambda. From here on,
            // renderSurface sees one content parameter in their place.
            ComposableLambda label = ComposableLambdaKt.composableLambda(composer, -2144825742, true, new ComposeLambda(9, iconValue, text));
            // dirty >> 3 moves onClick and modifier to bits 1 to 6. dirty >> 6 moves enabled
            // through shape from bits 13 to 30 down to 7 to 24. dirty2 << 24 puts iconSize and
            // colors at bits 25 to 30. The text and icon slots are dropped because they live in
            // the label.
            int shiftedRight = dirty >> 6;
            int shiftedLeft1 = dirty2 << 24;
            int shiftedRight1 = dirty2 >> 6;
            // dirty2 >> 6 moves interactionSource and contentPadding to bits 1 to 6, and 0x180
            // marks the label static. Defaults are 0 because every value was resolved above.
            renderSurface(onClick, modifierValue, enabled, checked, borderValue, width, height, shapeValue,
                    iconSizeValue, colorsValue, interactionValue, paddingValue, label, composer,
                    shiftedRight & 0x1c00000
                    | (dirty >> 3 & 0x7e | shiftedRight & 0x380 | shiftedRight & 0x1c00 | 0xe000 & shiftedRight
                    | 0x70000 & shiftedRight | 0x380000 & shiftedRight)
                    | 0xe000000 & shiftedLeft1 | shiftedLeft1 & 0x70000000,
                    shiftedRight1 & 0xe | 0x180 | shiftedRight1 & 0x70, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestart(text, onClick, modifierValue, iconValue, enabled, checked,
                    borderValue, width, height, shapeValue, iconSizeValue, colorsValue, interactionValue,
                    paddingValue, changed, changed1, defaults));
        }
    }

    /**
     * Font size and line height come from ColorResources.sp with 15 and 24, along with medium
     * weight, the ButtonIdMap.styles family, and the current ColorScheme's text color.
     */
    public static final void renderText(String text, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1075143800);
        // The modifier slot is always set to 0x30 (static), so only text is compared. For example,
        // unchanged text gives 0x32, and 0x32 & 0x13 = 18 allows a skip.
        int dirty = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed) | 0x30;
        Modifier modifierValue;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        } else {
            // Rendering uses Modifier.Companion; the modifier argument is only passed back through
            // the restart object.
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            long fontSize = ColorResources.sp(15);
            long lineHeight = ColorResources.sp(24);
            FontFamily family = ButtonIdMap.styles;
            FontWeight weight = FontWeight.Companion.getMedium();
            PlatformTextStyle lineStyle = SharedInstances.sharedInstance;
            // consume reads the ColorScheme from the composition local, so the color follows
            // whatever scheme is provided above this call.
            long color = ((ColorScheme) composer.consume(ThemeDefaults.localColorScheme)).text.base;
            // dirty & 0x7e forwards the text and modifier slots.
            z0.J1_2.b(text, companion, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    L_2.a(L_2.create(color, fontSize, weight, family, 0L, 0, lineHeight, lineStyle, 16121816),
                    ColorValue.Default, 0L, null, null, 0L, 3, 0L, null, null, 16744446),
                    composer, dirty & 0x7e, 3120, 55292);
            modifierValue = companion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestart(changed, 1, modifierValue, text));
        }
    }
}
