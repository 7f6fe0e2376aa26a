/*
 * LabeledTextField draws a BasicTextField whose text and cursor colours come from the theme
 * scheme. Its decoration, built by Tc.c0_2, receives the field value, the label and the label
 * colour. An omitted minHeight and labelColor are resolved between startDefaults and endDefaults,
 * and the onValueChange wrapper is cached in the composer. withAlpha is a plain bit operation on
 * ARGB ints.
 */
package app.ui.components2;

import kotlin.jvm.functions.Function1;

public abstract class TextFieldStyles {
    /**
     * Bit 0x10 of defaultFlags means minHeight was omitted and is taken as 0. Bit 0x20 means
     * labelColor was omitted and is taken from the theme's secondary text colour.
     */
    public static final void LabeledTextField(androidx.compose.ui.text.input.TextFieldValue type, Function1 onValueChange, androidx.compose.ui.Modifier modifier, String label, float minHeight, long labelColor, androidx.compose.runtime.Composer composer, int changed, int defaultFlags) {
        // Slots in changed are type at bits 1–3, onValueChange at 4–6, modifier at 7–9, label at
        // 10–12, minHeight at 13–15 and labelColor at 16–18.
        composer.startRestartGroup(-1260464754);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(type) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is forced to 0x180 without a comparison. 0x180 contains 0x80, so the
        // modifier never prevents the skip below.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onValueChange) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.changed(label) ? 2048 : 1024;
        }
        int minHeightDefault = defaultFlags & 0x10;
        if (minHeightDefault != 0) {
            // An omitted minHeight gets the fixed slot 0x6000, which contains 0x2000 and so still
            // allows skipping.
            dirtyAll |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changed(minHeight) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            int colorFlag;
            // An omitted labelColor is not compared and gets 65536, the unchanged value, because
            // the value passed in is replaced later.
            if ((defaultFlags & 0x20) == 0 && composer.changed(labelColor)) {
                colorFlag = 131072;
            } else {
                colorFlag = 65536;
            }
            dirtyAll |= colorFlag;
        }
        androidx.compose.ui.Modifier usedModifier;
        // 74898 is 2|16|128|1024|8192|65536, meaning every slot's low bit is set and bit 0 is
        // clear. Only that combination, with getSkipping() true, skips the body.
        if ((0x12493 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            composer.startDefaults();
            // With bit 0 of changed set and composer.getDefaultsInvalid() false, the passed values are kept, even a
            // minHeight marked omitted. Only labelColor's slot is still cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x20) != 0) {
                    dirtyAll &= ~0x70000;
                }
                usedModifier = modifier;
            } else {
                // The field is laid out with the passed modifier.
                usedModifier = modifier;
                if (minHeightDefault != 0) {
                    minHeight = 0;
                }
                if ((defaultFlags & 0x20) != 0) {
                    labelColor = ((colors2.ColorScheme) composer.consume(colors2.ThemeDefaults.defaultShapes)).text.secondary;
                    // Clearing bits 16–18 leaves labelColor's slot at zero, because its value now
                    // comes from the scheme and not from the caller.
                    dirtyAll &= ~0x70000;
                }
            }
            composer.endDefaults();
            androidx.compose.runtime.ProvidableCompositionLocal themeLocal;
            // The cursor is painted with a solid brush of text.brand. The text itself uses
            // text.base, with 15 as font size and 24 as line height.
            androidx.compose.ui.graphics.Brush cursorBrush = W0.w_2.solidBrush(((colors2.ColorScheme) composer.consume(themeLocal = colors2.ThemeDefaults.defaultShapes)).text.brand);
            long fontSize = b6.o6_2.b(15);
            long lineHeight = b6.o6_2.b(24);
            androidx.compose.ui.text.font.FontFamily fontFamily = app.style.ButtonIdMap.styles;
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            androidx.compose.ui.text.PlatformTextStyle extraStyle = app.style.SharedInstances.sharedInstance;
            long textColor = ((colors2.ColorScheme) composer.consume(themeLocal)).text.base;
            androidx.compose.ui.text.TextStyle textStyle = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extraStyle, 16121816);
            // minHeight, which is 0 when omitted, is applied by layout.c_2.b after layout.c_2.c
            // with 1.0F, on top of the caller's modifier.
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c(usedModifier, 1.0F),
                    0.0F, minHeight, 1);
            composer.startReplaceGroup(-2060896345);
            // The wrapper is rebuilt only when onValueChange's slot is 32 or the cache holds
            // androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the cached wrapper, holding the earlier onValueChange, stays.
            int callbackChanged = (dirtyAll & 0x70) != 32 ? 0 : 1;
            Object callback = composer.rememberedValue();
            if (callbackChanged != 0 || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                callback = new Bh.a_2(28, onValueChange);
                composer.updateRememberedValue(callback);
            }
            Function1 valueCallback = (Function1) callback;
            composer.endReplaceGroup();
            // Only type's slot, from dirtyAll & 0xe, is passed, plus 0x30000. The decoration
            // lambda is made by L0.l.b under key -520827215 and holds type, label and labelColor.
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(type, valueCallback, fieldModifier, false, false, textStyle, null, null, false, 0, 0, null, null, null, cursorBrush,
                    (kotlin.jvm.functions.Function3) L0.l.b(-520827215, new Tc.c0_2(type, label, labelColor), composer), composer, dirtyAll & 0xe | 0x30000, 196608, 16344);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun receives minHeight and labelColor as resolved above, together with the
            // original changed and defaultFlags.
            scope.updateScope(new app.previews.FloatLabelComposeAction(type, onValueChange, usedModifier, label, minHeight, labelColor, changed, defaultFlags));
        }
    }

    // Replaces the alpha byte of an ARGB color.
    public static int withAlpha(int color, int alpha) {
        // Example: color 0x80FF0000 with alpha 0x40 gives 0x40FF0000. Bits of alpha above its low
        // eight are shifted out of the int, so 0x140 also gives alpha 0x40, and -1 gives 0xFF.
        return color & 0xffffff | alpha << 24;
    }
}
