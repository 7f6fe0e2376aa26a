package app.ui.compose4

import D0.o_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.style.AppFonts
import app.style.TextDefaults
import app.ui.components2.ComposeWidgets
import chat.messages.ShareBankDetailsMessage
import colors2.AppTheme
import colors2.ThemeDefaults
import x1.L_2
import z0.J1_2

/**
 * Shows item.text. When showHint is set, it also shows a centered retry label that gets onRetry
 * and enabled; enabled has no other use here.
 */
internal class StatusContent(
    private val item: ShareBankDetailsMessage,
    private val showHint: Boolean,
    private val onRetry: () -> Unit,
    private val enabled: Boolean,
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {

        if (changed and 3 != 2 || !composer.x()) {
            val modifier = P0.l.a

            // Full-width column node
            val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val columnPolicy = k0.v_2.a(k0.j_2.c, P0.b_2.m, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = P0.a_2.d(composer, columnModifier)
            val nodeFactory = o1.k_2.b
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            D0.d_2.N(composer, columnPolicy, o1.k_2.f)
            D0.d_2.N(composer, columnLocals, o1.k_2.e)
            val setKeyHash = o1.k_2.g
            if (composer.O || composer.G() != columnKeyHash) {
                Ll.v_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            D0.d_2.N(composer, columnMaterialized, o1.k_2.d)

            // Size 13 with line height 20 sits one step below the 14/20 text used in the other
            // headers.
            val fontSize = b6.o6_2.b(13)
            val lineHeight = b6.o6_2.b(20)
            val fontFamily = AppFonts.fontFamily
            val fontWeight = C1.B_2.e
            val platformStyle = TextDefaults.platformStyle
            val themeLocal = ThemeDefaults.defaultShapes
            val textColor = (composer.k(themeLocal) as AppTheme).colors.textPrimary
            // The base style is built on textPrimary. It is then passed to L_2.a together with
            // textSecondary, so the second color is the one this text is styled with.
            val textStyle = L_2.a(
                L_2(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816),
                (composer.k(themeLocal) as AppTheme).colors.textSecondary,
                0L, null, null, 0L, 0, 0L, null, null, 16777214
            )
            val topPadding = 8f
            val textModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
            J1_2.b(
                item.text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 48, 0, 65532
            )

            // R(-1704521914) and p(false) bracket the showHint branch. They must stay paired
            // whether or not the hint is drawn.
            composer.R(-1704521914)
            if (showHint) {
                val hint = c6.q3_2.b(R.string.share_bank_details_retry_hint, composer)
                val hintModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                val centerHorizontally = P0.b_2.o
                // Only the hint gets the horizontal center alignment; the text above keeps the
                // column's alignment.
                val alignedModifier = hintModifier.g0(HorizontalAlignElement(centerHorizontally))
                ComposeWidgets.renderLabel(
                    hint, onRetry, alignedModifier, null, false, enabled, null, 52, 120, null, null, null, null, null,
                    composer, 113246208, 0, 15960
                )
            }
            composer.p(false)
            // This p(true) pairs with the column's V() call above.
            composer.p(true)
        } else {
            composer.L()
        }
    }
}
