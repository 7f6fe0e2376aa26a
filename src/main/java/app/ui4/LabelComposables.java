/*
 * Holds a label text-field composable and two layout helpers that read a LayoutScope's offset
 * along its main axis. LabelText takes colors from the theme's color scheme, builds a text style
 * and a rounded shape, and wraps onChange in a remembered adapter before passing everything to
 * TextFieldComposables.textField. mainAxisSize picks the offset component that matches the layout
 * orientation, and isExpandedToward compares its sign with reverseLayout.
 */
package app.ui4;

import kotlin.jvm.functions.Function1;

import colors2.ColorScheme;
import colors2.ThemeDefaults;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import app.draw.BackgroundColor;
import app.draw.ColorValue;
import app.geometry.Measure;
import app.input.TextFieldColors;
import app.input.TextFieldComposables;
import app.input.TextFieldDefaults;
import app.layout.LayoutScope;
import app.lightning.ui.LightningLabelContent;
import app.lightning.ui.LightningLabelUpdate;
import app.lightning.ui.LightningSlotAction;
import app.lightning.ui.LightningTextDefaults;
import app.motion.Orientation;
import app.shape.CornerShape;
import app.shape.CornerShapes;
import app.style.ButtonIdMap;
import app.style.SharedInstances;
import app.text.FontFamily;
import app.text.FontWeight;
import app.textstyle.TextExtras;
import app.textstyle.TextStyle;
import androidx.compose.ui.Modifier;

public abstract class LabelComposables {

    public static final void LabelText(final Modifier modifier, final String label, int maxLength,
            final Function1 onChange, Composer $composer, int $changed) {
        $composer.startRestartGroup(985467845);
        int dirtyModifier;
        // Each parameter has a 3-bit slot in $changed, changed/same: modifier 4/2, label 32/16 and
        // onChange 2048/1024. The maxLength slot is forced to 0x180, so it never stops the
        // function from skipping.
        if (($changed & 6) == 0) {
            dirtyModifier = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirtyModifier = $changed;
        }
        int dirtyLabel = (($changed & 0x30) == 0 ? dirtyModifier | ($composer.changed(label) ? 32 : 16) : dirtyModifier) | 0x180;
        int $dirty = ($changed & 0xc00) == 0 ? dirtyLabel | ($composer.changedInstance(onChange) ? 2048 : 1024) : dirtyLabel;
        // 0x493 checks bit 0 and the same bit of all four slots. 1170 is 2|16|128|1024, meaning
        // every slot reads same and bit 0 is clear.
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
            CompositionLocal colorSchemeLocal = ThemeDefaults.LOCAL_COLOR_SCHEME;
            // The focused and unfocused container colors read the same surface value, and the
            // transparent color fills two further color slots.
            long surface = ((ColorScheme) $composer.consume(colorSchemeLocal)).surfaceColors.surface;
            long unfocusedSurface = ((ColorScheme) $composer.consume(colorSchemeLocal)).surfaceColors.surface;
            long onSurface = ((ColorScheme) $composer.consume(colorSchemeLocal)).contentColors.onSurface;
            long transparent = ColorValue.TRANSPARENT;
            TextFieldColors colors = TextFieldDefaults.colors(surface, unfocusedSurface, 0L, 0L, onSurface, transparent,
                    transparent, 0L, 0L, 0L, 0L, 0L, $composer, 2147477199);
            long fontSize = TextUnits.sp(14);
            long lineHeight = TextUnits.sp(20);
            FontFamily fontFamily = ButtonIdMap.FONT_FAMILY;
            FontWeight fontWeight = FontWeight.LABEL;
            TextExtras extras = SharedInstances.TEXT_EXTRAS;
            long textColor = ((ColorScheme) $composer.consume(colorSchemeLocal)).contentColors.text;
            TextStyle textStyle = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extras, 16121816);
            Modifier fieldModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.a_2.a(modifier, transparent, BackgroundColor.DEFAULT), 1.0F);
            CornerShape shape = CornerShapes.rounded(16);
            $composer.startReplaceGroup(1234094553);
            // The value-change adapter is rebuilt when onChange's slot reads 2048 (changed) or
            // nothing is remembered yet, so textField keeps the same Function1 while onChange is
            // stable.
            int inputsChanged = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0x1c00) != 2048 ? 0 : 1);
            Object limiterValue = $composer.rememberedValue();
            if (inputsChanged != 0 || limiterValue == empty) {
                limiterValue = new LightningSlotAction(100, 0, onChange);
                $composer.updateRememberedValue(limiterValue);
            }
            Function1 onValueChange = (Function1) limiterValue;
            $composer.endReplaceGroup();
            ComposableLambda placeholder = LightningTextDefaults.PLACEHOLDER;
            ComposableLambda supportingText = L0.l.b(2035909564,
                    new LightningLabelContent(label, 100), $composer);
            maxLength = 100;
            // In the flags, 0xe & $dirty >> 3 moves label's slot down three bits into textField's
            // first slot, since label is its first argument. The remaining bits are fixed.
            TextFieldComposables.textField(label, onValueChange, fieldModifier, false, false, textStyle, null, placeholder,
                    null, null, null, null, supportingText, false, null, null, null, false, 0, 0, null, shape, colors,
                    $composer, 0xe & $dirty >> 3 | 0xc00000, 384, 0);
        }
        // The restart block gets the caller's $changed and the same arguments, so this scope can
        // be rerun on its own.
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LightningLabelUpdate(maxLength, $changed, modifier, label, onChange));
        }
    }

    /**
     * True when the main-axis offset is positive in a reversed layout, or zero, negative or NaN in
     * a normal one. For example, reverseLayout false with offset -3 gives true, and with 5 gives
     * false.
     */
    public static final boolean isExpandedToward(final LayoutScope $this$isExpandedToward) {
        final boolean reversed = $this$isExpandedToward.getLayoutInfo().reverseLayout;
        final float size = mainAxisSize($this$isExpandedToward);
        return size > 0.0f && reversed || !(mainAxisSize($this$isExpandedToward) > 0.0f) && !reversed;
    }

    /**
     * Horizontal layouts measure the offset with horizontalLength; every other orientation uses
     * verticalLength.
     */
    public static final float mainAxisSize(final LayoutScope $this$mainAxisSize) {
        if (Orientation.Horizontal == $this$mainAxisSize.getLayoutInfo().orientation) {
            return Measure.horizontalLength($this$mainAxisSize.getOffset());
        }
        return Measure.verticalLength($this$mainAxisSize.getOffset());
    }
}
