/*
 * Draws a selectable toggle indicator whose colour comes from a ToggleColors, chosen by enabled
 * and selected state. ToggleContent resolves theme defaults and animates the colour when enabled,
 * or only remembers it when disabled. When onClick is given it adds a selectable modifier, then
 * draws through a remembered ToggleLambda that reads the colour state. The restart lambda replays
 * it with the resolved modifier, colours and focus interaction. hasBit15Set is a standalone flag
 * test.
 */
package app.ui.components2;

import app.draw.ColorValue;
import app.flow.collect.FocusInteraction;
import app.lightning.ui.ToggleLambda;
import app.ui.animation.AnimatedIndicatorColor;
import app.ui.checkbox.CheckboxDefaults;
import app.ui.insets.Insets;
import app.ui.interaction.Role;
import app.ui.toggle.ToggleColors;
import app.ui.toggle.ToggleContentLambda;
import app.ui4.DrawWithContentHelper;
import colors2.ColorScheme;
import colors2.ThemeDefaults;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.StateUtils;

public abstract class SelectableToggle {
    public static final void ToggleContent(boolean isSelected, Function0 onClick, Modifier modifier, boolean enabled, ToggleColors toggleColors, FocusInteraction focusInteraction, Composer composer, int i) {
        composer.startRestartGroup(1718508024);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(isSelected) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // The modifier and enabled slots are marked static (both bits), and 196608 marks the
        // focusInteraction slot static too. The colours slot is set to unchanged (8192) only when
        // the caller passed no bits for it.
        int dirtyWithDefaults = 196608 | ((i & 24576) == 0 ? dirty | 11648 : dirty | 3456);
        Modifier modifier2;
        ToggleColors toggleColors2;
        FocusInteraction focusInteraction2;
        // 74898 is 2+16+128+1024+8192+65536, the unchanged bit of every slot. The body is skipped
        // only when all are set, bit 0 is clear and the composer allows skipping.
        if ((74899 & dirtyWithDefaults) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            toggleColors2 = toggleColors;
            focusInteraction2 = focusInteraction;
        } else {
            composer.startDefaults();
            Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            int flags;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                toggleColors2 = toggleColors;
                focusInteraction2 = focusInteraction;
                // -57345 clears the colours slot (bits 13-15), on both the skipped and the
                // resolved branch.
                flags = dirtyWithDefaults & -57345;
            } else {
                toggleColors2 = new ToggleColors(((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.disabled, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.checked, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.disabled, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.checked);
                flags = dirtyWithDefaults & -57345;
                modifier2 = modifierCompanion;
                enabled = true;
                focusInteraction2 = null;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1087622486);
            // Enabled and selected gives checkedEnabled, and enabled but unselected gives
            // uncheckedEnabled. Disabled and selected gives checkedDisabled, and disabled and
            // unselected gives uncheckedDisabled.
            long color = enabled && isSelected ? toggleColors2.checkedEnabled : (!enabled || isSelected) ? (enabled || !isSelected) ? toggleColors2.uncheckedDisabled : toggleColors2.checkedDisabled : toggleColors2.uncheckedEnabled;
            State colorState;
            // Only enabled toggles animate; a disabled toggle wraps the colour in a
            // StateUtils.rememberUpdated state instead. The two branches use separate group keys,
            // so toggling enabled never reuses the other branch's slots.
            if (enabled) {
                composer.startReplaceGroup(-256718771);
                colorState = AnimatedIndicatorColor.animateColor(color, Insets.animationSpec(100, 6, null), "ColorAnimation", composer, 432, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-256589160);
                colorState = StateUtils.rememberUpdated(new ColorValue(color), composer);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            Modifier selectable;
            // With a null onClick no selectable modifier is chained, and Modifier.Companion stands
            // in so the then chain stays valid.
            if (onClick != null) {
                CompositionLocal toggleDefaultsLocal = CheckboxDefaults.defaults;
                selectable = androidx.compose.foundation.selection.b_2.a(isSelected, focusInteraction2, CheckboxDefaults.colors(false, 10, ColorValue.Default), enabled, new Role(3), onClick);
            } else {
                selectable = modifierCompanion;
            }
            Modifier combined = modifier2.then(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20)).then(selectable);
            composer.startReplaceGroup(1856490348);
            // (flags & 14) == 4 means isSelected was reported changed. That, or a changed colour
            // state, rebuilds the draw lambda; otherwise the remembered ToggleLambda is reused.
            boolean selectionChanged = (flags & 14) == 4;
            boolean invalid = composer.changed(colorState) | selectionChanged;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ToggleLambda(isSelected, 1, colorState);
                composer.updateRememberedValue(remembered);
            }
            Function1 drawBlock = (Function1) remembered;
            composer.endReplaceGroup();
            DrawWithContentHelper.DrawWithContent(0, composer, combined, drawBlock);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // modifier2, toggleColors2 and focusInteraction2 hold the resolved values, so a
            // restart passes those rather than the caller's originals, together with the original
            // flags.
            scope.updateScope(new ToggleContentLambda(isSelected, onClick, modifier2, enabled, toggleColors2, focusInteraction2, i));
        }
    }

    /**
     * Tests bit 15 (value 32768). For example, 32768 and 40000 give true, while 16384 gives false.
     */
    public static boolean hasBit15Set(int i) {
        return (i & 32768) != 0;
    }
}
