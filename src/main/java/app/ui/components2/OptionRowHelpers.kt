/*
 * Draws one option row as nested layout nodes: an outer node holds a row and, when caption is not
 * blank, a caption text. The row holds an optional icon, a weighted text field whose edits pass
 * through a filter lambda, and a padded box. That box shows either an action element with haptic
 * feedback or the value as bold text. editable and onClick together choose which of these parts
 * appear. OptionRow tracks eight argument slots in change bits and skips when none changed, while
 * resolveValueParameterType separately picks a type from a value-parameter record by its bit
 * flags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components2

import androidx.compose.ui.graphics.asComposeColorFilter


import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalView

import theme.AppColors as AppTheme
import theme.LocalAppColors as LocalAppTheme
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle

// Bits of `changed` and the flags follow the Compose compiler's per-parameter change tracking.
fun OptionRow(
    fieldState: androidx.compose.ui.text.input.TextFieldValue?,
    value: String?,
    editable: Boolean,
    onValueChange: (String) -> Unit,
    onAction: () -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    onClick: (() -> Unit)?,
    caption: String,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    composer.startRestartGroup(1943796390)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(fieldState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(value)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(editable)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onValueChange)) 2048 else 1024)
    }
    // Slot 5, the modifier, is set to both bits (0x30000) without comparison; the other slots are
    // compared only when the caller left them empty.
    var flags = (if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onAction)) 16384 else 8192) else dirty) or 0x30000
    if ((0x180000 and changed) == 0) {
        flags = flags or (if (composer.changedInstance(onClick)) 1048576 else 524288)
    }
    val allFlags = if ((0xc00000 and changed) == 0) flags or (if (composer.changed(caption)) 8388608 else 4194304) else flags
    val usedModifier: androidx.compose.ui.Modifier?
    if ((0x492493 and allFlags) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
        usedModifier = modifier
    } else {
        val base = androidx.compose.ui.Modifier
        val view = composer.consume(LocalView) as View
        val startAlignment = androidx.compose.ui.Alignment.Start
        val columnPolicy = k0.v_2.a(k0.j_2.c, startAlignment, composer, 48)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = P0.a_2.d(composer, base)
        val constructor = o1.k_2.b
        // Each node is emitted the same way: reuse or create it, then pass policy, locals, key
        // hash and modifier with their o1.k_2 setters; the key hash step runs only on insert or
        // when the remembered value differs from the current hash.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = o1.k_2.f
        D0.d_2.N(composer, columnPolicy, setMeasurePolicy)
        val setLocals = o1.k_2.e
        D0.d_2.N(composer, columnLocals, setLocals)
        val setKeyHash = o1.k_2.g
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            D0.d_2.N(composer, columnKeyHash, setKeyHash)
        }
        val setModifier = o1.k_2.d
        D0.d_2.N(composer, columnModifier, setModifier)
        val rowArrangement = k0.j_2.a
        val centerVertically = androidx.compose.ui.Alignment.CenterVertically
        composer.startReplaceGroup(1061023160)
        val empty = androidx.compose.runtime.Composer.Empty
        val rowBaseModifier: androidx.compose.ui.Modifier?
        if (onClick != null) {
            composer.startReplaceGroup(1061024386)
            // True only when the onClick slot reports 4 (changed); the lambda captures onClick, so
            // it is rebuilt then, and on first composition.
            val clickChanged = (0x380000 and allFlags) == 1048576
            var clickLambda = composer.rememberedValue()
            if (clickChanged || clickLambda === empty) {
                clickLambda = { onClick() }
                composer.updateRememberedValue(clickLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val clickHandler = clickLambda as () -> Unit
            composer.endReplaceGroup()
            rowBaseModifier = androidx.compose.foundation.f_2.b(null, clickHandler, false, base, 7)
        } else {
            rowBaseModifier = base
        }
        composer.endReplaceGroup()
        val endPadding = 4f
        val iconEndPadding = endPadding
        // The same 4 is used for the row here and for the icon below.
        val rowModifier = androidx.compose.foundation.layout.a_2.q(rowBaseModifier, 0.0f, 0.0f, endPadding, 0.0f, 11)
        val rowPolicy = k0.p0_2.b(rowArrangement, centerVertically, composer, 54)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = P0.a_2.d(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        D0.d_2.N(composer, rowPolicy, setMeasurePolicy)
        D0.d_2.N(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            D0.d_2.N(composer, rowKeyHash, setKeyHash)
        }
        D0.d_2.N(composer, rowMaterialized, setModifier)
        composer.startReplaceGroup(1498164520)
        // The icon appears only when the row is editable and has onClick, the one editable case in
        // which the text field below is disabled.
        if (editable && onClick != null) {
            val painter = c6.p3_2.b(2131231065, composer, 0)
            val tint = (composer.consume(LocalAppTheme) as AppTheme).colors.textPrimary
            val filter: ColorFilter?
            if (Build.VERSION.SDK_INT >= 29) {
                filter = W0.o_2.a.a(tint, 5)
            } else {
                val argb = W0.O_2.E(tint)
                val mode: PorterDuff.Mode? = W0.O_2.H(5)
                filter = PorterDuffColorFilter(argb, mode)
            }
            val colorFilter = filter.asComposeColorFilter()
            app.ui4.Z4_2.a(
                painter,
                p_2.b(androidx.compose.foundation.layout.a_2.q(base, 0.0f, 0.0f, iconEndPadding, 0.0f, 11), 180.0f),
                null, null, 0.0f, colorFilter, composer, 432, 56
            )
        }
        composer.endReplaceGroup()
        // Enabled only for editable rows without onClick, the same condition that later shows the
        // action element in the box.
        val fieldEnabled = editable && onClick == null
        val hasCaption = !caption.isBlank()
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
        val fieldModifier = androidx.compose.foundation.layout.a_2.s(LayoutWeightElement(weight, false), 1)
        composer.startReplaceGroup(1498183831)
        // Rebuilt when value (slot 1 reports 32) or onValueChange (slot 3 reports 2048) changed;
        // the lambda compares against the captured value, so a stale one would pass or drop the
        // wrong edits.
        val valueChanged = ((allFlags and 0x70) == 32) or ((allFlags and 0x1c00) == 2048)
        var changeLambda = composer.rememberedValue()
        if (valueChanged || changeLambda === empty) {
            changeLambda = { newValue: String ->
                if (newValue != value) {
                    onValueChange(newValue)
                }
            }
            composer.updateRememberedValue(changeLambda)
        }
        @Suppress("UNCHECKED_CAST")
        val changeHandler = changeLambda as (String) -> Unit
        composer.endReplaceGroup()
        // allFlags and 0xe forwards fieldState's own slot as the callee's first slot.
        y_2.a(fieldState, changeHandler, fieldModifier, fieldEnabled, hasCaption, composer, allFlags and 0xe, 0)
        val gap = 8f
        val boxModifier = androidx.compose.foundation.layout.a_2.q(base, gap, 0.0f, 0.0f, 0.0f, 14)
        val boxPolicy = k0.o_2.e(androidx.compose.ui.Alignment.TopStart, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = P0.a_2.d(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        D0.d_2.N(composer, boxPolicy, setMeasurePolicy)
        D0.d_2.N(composer, boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            D0.d_2.N(composer, boxKeyHash, setKeyHash)
        }
        D0.d_2.N(composer, boxMaterialized, setModifier)
        if (editable && onClick == null) {
            composer.startReplaceGroup(-1870728844)
            composer.startReplaceGroup(1879320145)
            // Rebuilt when the View instance or the onAction slot (16384 means changed) changes,
            // since both are captured.
            val actionChanged = composer.changedInstance(view) or ((0xe000 and allFlags) == 16384)
            var actionLambda = composer.rememberedValue()
            if (actionChanged || actionLambda === empty) {
                // Haptic feedback fires before onAction, so it still happens if onAction throws.
                actionLambda = {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onAction()
                }
                composer.updateRememberedValue(actionLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val actionHandler = actionLambda as () -> Unit
            composer.endReplaceGroup()
            // (allFlags shr 3) and 0xe moves value's slot (bits 4 to 6) into the first slot, the
            // same shift used in the bold text branch.
            F_2.a((allFlags shr 3) and 0xe, 2, composer, null, value, actionHandler)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1870445690)
            // Non-editable rows, and editable rows with onClick, show value as text at size 32
            // with line height 40 in bold.
            val fontSize = b6.o6_2.b(32)
            val lineHeight = b6.o6_2.b(40)
            val fontFamily = AppFontFamily
            val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
            val platformStyle = AppPlatformTextStyle
            val textColor = (composer.consume(LocalAppTheme) as AppTheme).colors.textPrimary
            z0.J1_2.b(
                value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816),
                composer, (allFlags shr 3) and 0xe, 1572864, 65534
            )
            composer.endReplaceGroup()
        }
        // These close the box and the row; the caption below is emitted into the outer node, which
        // closes after it.
        composer.endNode()
        composer.endNode()
        composer.startReplaceGroup(1061087112)
        // Blank captions such as "" or "  " draw nothing here and also gave hasCaption false
        // above.
        if (!caption.isBlank()) {
            val captionSize = b6.o6_2.b(13)
            val captionLineHeight = b6.o6_2.b(20)
            val captionFamily = AppFontFamily
            val captionWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
            val captionPlatformStyle = AppPlatformTextStyle
            val themeLocal = LocalAppTheme
            val captionBaseColor = (composer.consume(themeLocal) as AppTheme).colors.textPrimary
            // The caption takes textPrimary for the base style and textSecondary for the second
            // call, at size 13 with line height 20 in semibold.
            val captionStyle = x1.L_2.a(
                x1.L_2.create(captionBaseColor, captionSize, captionWeight, captionFamily, 0L, 0, captionLineHeight, captionPlatformStyle, 16121816),
                (composer.consume(themeLocal) as AppTheme).colors.textSecondary, 0L,
                null, null, 0L, 0, 0L, null, null, 16777214
            )
            // Caption's slot (bits 22 to 24) moves into the first slot; 0x30 marks the second, the
            // padded modifier, with both bits.
            z0.J1_2.b(
                caption, androidx.compose.foundation.layout.a_2.q(base, 0.0f, gap, 0.0f, 0.0f, 13), 0L, 0L, null, null,
                null, 0L, null, I1.i_2(5), 0L, 0, false, 0, 0, null, captionStyle, composer,
                ((allFlags shr 21) and 0xe) or 0x30, 0, 65020
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
        usedModifier = base
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // changed or 1 sets bit 0, so the replayed call always fails the skip test and redraws.
        scope.updateScope { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            OptionRow(
                fieldState, value, editable, onValueChange, onAction, usedModifier, onClick, caption,
                restartComposer, changed or 1
            )
        }
    }
}

fun resolveValueParameterType(valueParameter: app.metadata.proto.Z_2, typeTable: h6.F0_2): app.metadata.proto.Q_2? {
    // Bit 4 of c wins over bit 8: c = 12 returns f, c = 8 looks up g through typeTable.D, and c =
    // 0 throws IllegalStateException.
    return when {
        (valueParameter.c and 4) == 4 -> valueParameter.f
        (valueParameter.c and 8) == 8 -> typeTable.D(valueParameter.g)
        else -> throw IllegalStateException("No type in ProtoBuf.ValueParameter")
    }
}
