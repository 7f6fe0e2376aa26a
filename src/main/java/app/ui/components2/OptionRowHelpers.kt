package app.ui.components2

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalView
import app.ui4.o6_2
import theme.AppTheme
import theme.LocalAppTheme
import typography.AppFontFamily
import typography.AppPlatformTextStyle

// Bits of `changed` and the flags follow the Compose compiler's per-parameter change tracking.
fun OptionRow(
    fieldState: D1.E_2?,
    value: String?,
    editable: Boolean,
    onValueChange: (String) -> Unit,
    onAction: () -> Unit,
    modifier: P0.o_2?,
    onClick: (() -> Unit)?,
    caption: String,
    composer: D0.o_2,
    changed: Int
) {
    composer.T(1943796390)
    // Slots are fieldState 1-3, value 4-6, editable 7-9, onValueChange 10-12, onAction 13-15,
    // modifier 16-18, onClick 19-21 and caption 22-24. Bit 0 blocks skipping.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(fieldState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(value)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(editable)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onValueChange)) 2048 else 1024)
    }
    // The modifier slot gets both bits, so that argument never takes part in the skip test.
    var flags = (if ((changed and 0x6000) == 0) dirty or (if (composer.h(onAction)) 16384 else 8192) else dirty) or 0x30000
    if ((0x180000 and changed) == 0) {
        flags = flags or (if (composer.h(onClick)) 1048576 else 524288)
    }
    val allFlags = if ((0xc00000 and changed) == 0) flags or (if (composer.f(caption)) 8388608 else 4194304) else flags
    val usedModifier: P0.o_2?
    if ((0x492493 and allFlags) == 4793490 && composer.x()) {
        composer.L()
        usedModifier = modifier
    } else {
        val base = P0.l.a
        val view = composer.k(LocalView) as View
        val startAlignment = P0.b_2.m
        val columnPolicy = k0.v_2.a(k0.j_2.c, startAlignment, composer, 48)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = P0.a_2.d(composer, base)
        val constructor = o1.k_2.b
        composer.V()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.e0()
        }
        val setMeasurePolicy = o1.k_2.f
        D0.d_2.N(composer, columnPolicy, setMeasurePolicy)
        val setLocals = o1.k_2.e
        D0.d_2.N(composer, columnLocals, setLocals)
        val setKeyHash = o1.k_2.g
        if (composer.O || composer.G() != columnKeyHash) {
            Ll.v_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = o1.k_2.d
        D0.d_2.N(composer, columnModifier, setModifier)
        val rowArrangement = k0.j_2.a
        val centerVertically = P0.b_2.k
        composer.R(1061023160)
        val empty = D0.k_2.a
        val rowBaseModifier: P0.o_2?
        if (onClick != null) {
            composer.R(1061024386)
            // The click lambda is rebuilt only when onClick's slot reads exactly 0x100000 (value 4
            // with bit 21 clear), or when nothing is stored yet.
            val clickChanged = (0x380000 and allFlags) == 1048576
            var clickLambda = composer.G()
            if (clickChanged || clickLambda === empty) {
                clickLambda = { onClick() }
                composer.b0(clickLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val clickHandler = clickLambda as () -> Unit
            composer.p(false)
            rowBaseModifier = androidx.compose.foundation.f_2.b(null, clickHandler, false, base, 7)
        } else {
            rowBaseModifier = base
        }
        composer.p(false)
        val endPadding = 4f
        val iconEndPadding = endPadding
        // The trailing mask marks which of start, top, end and bottom keep their default. 11
        // leaves only the end value of 4 set.
        val rowModifier = androidx.compose.foundation.layout.a_2.q(rowBaseModifier, 0.0f, 0.0f, endPadding, 0.0f, 11)
        val rowPolicy = k0.p0_2.b(rowArrangement, centerVertically, composer, 54)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = P0.a_2.d(composer, rowModifier)
        composer.V()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.e0()
        }
        D0.d_2.N(composer, rowPolicy, setMeasurePolicy)
        D0.d_2.N(composer, rowLocals, setLocals)
        if (composer.O || composer.G() != rowKeyHash) {
            Ll.v_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        D0.d_2.N(composer, rowMaterialized, setModifier)
        composer.R(1498164520)
        // The trailing icon appears only for a row that is editable and also has onClick.
        if (editable && onClick != null) {
            val painter = p3_2.b(2131231065, composer, 0)
            val tint = (composer.k(LocalAppTheme) as AppTheme).colors.textPrimary
            val filter: ColorFilter?
            if (Build.VERSION.SDK_INT >= 29) {
                filter = W0.o_2.a.a(tint, 5)
            } else {
                val argb = W0.O_2.E(tint)
                val mode: PorterDuff.Mode? = W0.O_2.H(5)
                filter = PorterDuffColorFilter(argb, mode)
            }
            val colorFilter = W0.n_2(tint, 5, filter)
            app.ui4.Z4_2.a(
                painter,
                p_2.b(androidx.compose.foundation.layout.a_2.q(base, 0.0f, 0.0f, iconEndPadding, 0.0f, 11), 180.0f),
                null, null, 0.0f, colorFilter, composer, 432, 56
            )
        }
        composer.p(false)
        // A clickable row keeps its field disabled; the field is enabled only for editable rows
        // without onClick.
        val fieldEnabled = editable && onClick == null
        val hasCaption = !caption.isBlank()
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        val weight = Lm.i_2.c(1.0f, Float.MAX_VALUE)
        val fieldModifier = androidx.compose.foundation.layout.a_2.s(LayoutWeightElement(weight, false), 1)
        composer.R(1498183831)
        // The lambda captures `value`, so it is rebuilt when value or onValueChange reads as
        // changed. A stale copy would compare against an old value.
        val valueChanged = ((allFlags and 0x70) == 32) or ((allFlags and 0x1c00) == 2048)
        var changeLambda = composer.G()
        if (valueChanged || changeLambda === empty) {
            // Input equal to the current value is dropped, so onValueChange only sees real
            // changes.
            changeLambda = { newValue: String ->
                if (newValue != value) {
                    onValueChange(newValue)
                }
            }
            composer.b0(changeLambda)
        }
        @Suppress("UNCHECKED_CAST")
        val changeHandler = changeLambda as (String) -> Unit
        composer.p(false)
        y_2.a(fieldState, changeHandler, fieldModifier, fieldEnabled, hasCaption, composer, allFlags and 0xe, 0)
        val gap = 8f
        // Mask 14 leaves only the start value set, which puts the 8 gap before the box.
        val boxModifier = androidx.compose.foundation.layout.a_2.q(base, gap, 0.0f, 0.0f, 0.0f, 14)
        val boxPolicy = k0.o_2.e(P0.b_2.a, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = P0.a_2.d(composer, boxModifier)
        composer.V()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.e0()
        }
        D0.d_2.N(composer, boxPolicy, setMeasurePolicy)
        D0.d_2.N(composer, boxLocals, setLocals)
        if (composer.O || composer.G() != boxKeyHash) {
            Ll.v_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        D0.d_2.N(composer, boxMaterialized, setModifier)
        if (editable && onClick == null) {
            composer.R(-1870728844)
            composer.R(1879320145)
            // The lambda is rebuilt when the view or onAction changes, since it captures both. The
            // haptic tick plays before onAction runs.
            val actionChanged = composer.h(view) or ((0xe000 and allFlags) == 16384)
            var actionLambda = composer.G()
            if (actionChanged || actionLambda === empty) {
                actionLambda = {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onAction()
                }
                composer.b0(actionLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val actionHandler = actionLambda as () -> Unit
            composer.p(false)
            // Value's slot (bits 4-6) shifts down by 3 into bits 1-3 for the callee.
            F_2.a((allFlags shr 3) and 0xe, 2, composer, null, value, actionHandler)
            composer.p(false)
        } else {
            composer.R(-1870445690)
            val fontSize = o6_2.b(32)
            val lineHeight = o6_2.b(40)
            val fontFamily = AppFontFamily
            val fontWeight = C1.B_2.g
            val platformStyle = AppPlatformTextStyle
            val textColor = (composer.k(LocalAppTheme) as AppTheme).colors.textPrimary
            z0.J1_2.b(
                value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                x1.L_2(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816),
                composer, (allFlags shr 3) and 0xe, 1572864, 65534
            )
            composer.p(false)
        }
        composer.p(true)
        composer.p(true)
        composer.R(1061087112)
        // A caption that is empty or only whitespace is not shown, which matches the hasCaption
        // value passed to the field.
        if (!caption.isBlank()) {
            val captionSize = o6_2.b(13)
            val captionLineHeight = o6_2.b(20)
            val captionFamily = AppFontFamily
            val captionWeight = C1.B_2.f
            val captionPlatformStyle = AppPlatformTextStyle
            val themeLocal = LocalAppTheme
            val captionBaseColor = (composer.k(themeLocal) as AppTheme).colors.textPrimary
            val captionStyle = x1.L_2.a(
                x1.L_2(captionBaseColor, captionSize, captionWeight, captionFamily, 0L, 0, captionLineHeight, captionPlatformStyle, 16121816),
                (composer.k(themeLocal) as AppTheme).colors.textSecondary, 0L,
                null, null, 0L, 0, 0L, null, null, 16777214
            )
            // Mask 13 keeps only the top value, putting the 8 gap above the caption. Caption's
            // slot shifts down by 21 into bits 1-3, and 0x30 marks the modifier slot with both
            // bits.
            z0.J1_2.b(
                caption, androidx.compose.foundation.layout.a_2.q(base, 0.0f, gap, 0.0f, 0.0f, 13), 0L, 0L, null, null,
                null, 0L, null, I1.i_2(5), 0L, 0, false, 0, 0, null, captionStyle, composer,
                ((allFlags shr 21) and 0xe) or 0x30, 0, 65020
            )
        }
        composer.p(false)
        composer.p(true)
        usedModifier = base
    }
    val scope = composer.r()
    if (scope != null) {
        // The replay uses usedModifier and `changed or 1`, so it always runs the body.
        scope.d = { restartComposer: D0.o_2, _: Int ->
            OptionRow(
                fieldState, value, editable, onValueChange, onAction, usedModifier, onClick, caption,
                restartComposer, changed or 1
            )
        }
    }
}

fun resolveValueParameterType(valueParameter: app.metadata.proto.Z_2, typeTable: h6.F0_2): app.metadata.proto.Q_2? {
    // Flag 4 in c means a direct type in f; flag 8 means an index g into typeTable. The direct
    // type wins when both are set, and with neither the call throws.
    return when {
        (valueParameter.c and 4) == 4 -> valueParameter.f
        (valueParameter.c and 8) == 8 -> typeTable.D(valueParameter.g)
        else -> throw IllegalStateException("No type in ProtoBuf.ValueParameter")
    }
}
