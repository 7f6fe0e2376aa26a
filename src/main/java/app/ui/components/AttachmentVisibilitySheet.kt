package app.ui.components

import app.compose.layout.GroupOutlines
import app.dispute.DisputeOptionCallback
import app.dispute.actions.DisputeSubmitCallback
import app.style.AppFonts
import app.style.TextDefaults
import app.ui.common.PrimaryButton
import app.ui.options.OptionRow
import app.ui.theme.ComponentStyles as ButtonStyles
import attachments.AttachmentVisibility as DisputeAudience
import theme.AppColors as AppTheme
import theme.ThemeLocals

/**
 * The attachment visibility sheet (Bound's kind 8, moved here): who may see a file sent to the trade
 * chat, as radio rows (the moderator and the dispute's counterpart, or the moderator only), with
 * Cancel and Submit.
 */
class AttachmentVisibilitySheet(
    @JvmField val data: Any?,
    @JvmField val extra: Any?,
    @JvmField val callback: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    // Kind 8. data is a androidx.compose.runtime.MutableState whose value is read as DisputeAudience?. extra is the
    // cancel Function0, and callback gets the submit through DisputeSubmitCallback.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as androidx.compose.runtime.Composer
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val columnPolicy = k0.v_2.a(k0.j_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = P0.a_2.d(composer, modifier)
            val nodeFactory = o1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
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
            D0.d_2.N(composer, columnMaterialized, setModifier)
            val title = c6.q3_2.b(2132019104, composer)
            val fontSize = b6.o6_2.b(15)
            val lineHeight = b6.o6_2.b(24)
            val fontFamily = AppFonts.family
            val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
            val platformStyle = TextDefaults.platformStyle
            val themeLocal = ThemeLocals.current
            val textColor = (composer.consume(themeLocal) as AppTheme).colors.textPrimary
            val style = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816)
            val secondaryColor = (composer.consume(themeLocal) as AppTheme).colors.textSecondary
            val horizontal = 16f
            z0.J1_2.b(
                title, androidx.compose.foundation.layout.a_2.q(modifier, horizontal, 0.0f, horizontal, 18f, 2),
                secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                0, 0, 65528
            )
            val bothOption = c6.q3_2.b(2132019106, composer)
            composer.startReplaceGroup(785674337)
            var selectBoth = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            val audience = data as androidx.compose.runtime.MutableState<Any?>
            // No key is compared here. Both option callbacks are built the first time G
            // returns the empty marker, capture the audience object seen then, and are
            // reused afterwards.
            if (selectBoth === empty) {
                selectBoth = DisputeOptionCallback(1, audience)
                composer.updateRememberedValue(selectBoth)
            }
            val onSelectBoth = selectBoth as Function0<*>?
            composer.endReplaceGroup()
            // This row is selected only for MODERATOR_AND_DISPUTE_COUNTERPART and the next
            // only for MODERATOR_ONLY. A null audience selects neither row.
            OptionRow.show(
                48, composer, null, bothOption, onSelectBoth,
                (audience.value as DisputeAudience?) == DisputeAudience.MODERATOR_AND_DISPUTE_COUNTERPART
            )
            val moderatorOption = c6.q3_2.b(2132019107, composer)
            val moderatorOnly = (audience.value as DisputeAudience?) == DisputeAudience.MODERATOR_ONLY
            composer.startReplaceGroup(785690286)
            var selectModerator = composer.rememberedValue()
            if (selectModerator === empty) {
                selectModerator = DisputeOptionCallback(2, audience)
                composer.updateRememberedValue(selectModerator)
            }
            val onSelectModerator = selectModerator as Function0<*>?
            composer.endReplaceGroup()
            OptionRow.show(48, composer, null, moderatorOption, onSelectModerator, moderatorOnly)
            val arrangement = k0.j_2.g(8f)
            val rowModifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.a_2.p(modifier, horizontal, 26f, horizontal, horizontal), 1.0f
            )
            val rowPolicy = k0.p0_2.b(arrangement, androidx.compose.ui.Alignment.Top, composer, 6)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = P0.a_2.d(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            D0.d_2.N(composer, rowPolicy, setMeasurePolicy)
            D0.d_2.N(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                D0.d_2.N(composer, rowKeyHash, setKeyHash)
            }
            D0.d_2.N(composer, rowMaterialized, setModifier)
            val cancelText = c6.q3_2.b(2132017674, composer)
            val cancelColors = ButtonStyles.secondaryColors(composer)
            val cancelModifier = GroupOutlines.weighted(modifier, 1.0f)
            // Cancel is passed straight from extra, without going through G and b0, and
            // uses the secondary button colors.
            PrimaryButton.show(
                cancelText, extra as Function0<*>?, cancelModifier, null, false, false, null, 0.0f, 0.0f, null,
                null, cancelColors, null, null, composer, 0, 0, 14328
            )
            val submitText = c6.q3_2.b(2132017705, composer)
            composer.startReplaceGroup(1167127927)
            val onEvent = callback as Function1<*, *>?
            val changedSubmit = composer.changed(onEvent)
            var submit = composer.rememberedValue()
            if (changedSubmit || submit === empty) {
                submit = DisputeSubmitCallback(1, audience, onEvent)
                composer.updateRememberedValue(submit)
            }
            val onSubmit = submit as Function0<*>?
            composer.endReplaceGroup()
            PrimaryButton.show(
                submitText, onSubmit, GroupOutlines.weighted(modifier, 1.0f), null, false, false, null, 0.0f,
                0.0f, null, null, null, null, null, composer, 0, 0, 16376
            )
            // There are two p(true) calls here, matching the two V() node starts: the row
            // and the outer column.
            composer.endNode()
            composer.endNode()
        }
    }
}
