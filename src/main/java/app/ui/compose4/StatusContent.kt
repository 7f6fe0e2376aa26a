/*
 * A composable body written as a Function2 over a Composer and its changed bitmask, which emits a
 * full-width column holding the message of a ShareBankDetailsMessage and, when showHint is true, a
 * centred retry label that gets onRetry and enabled. Nodes are emitted straight through Composer
 * calls, and each startReusableNode is closed by an endNode. The optional label sits inside its
 * own replace group, so the slot layout stays stable when showHint changes. When the changed bits
 * report no change and the composer is skipping, the whole body is bypassed. The file-level
 * suppression lets it reference declarations that the libraries do not make public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose4


import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.style.AppFonts
import app.style.TextDefaults
import app.ui.components2.ComposeWidgets
import chat.messages.ShareBankDetailsMessage
import colors2.ColorScheme as AppTheme
import colors2.ThemeDefaults
import androidx.compose.ui.text.TextStyle
import z0.J1_2

internal class StatusContent(
    private val item: ShareBankDetailsMessage,
    private val showHint: Boolean,
    private val onRetry: () -> Unit,
    private val enabled: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {

        // Kotlin binds the infix and tighter than !=, so only the low two bits of changed are
        // compared. With changed = 2 and a skipping composer, the body is bypassed through
        // skipToGroupEnd. With changed = 0, or a composer that is not skipping, the body always
        // emits.
        if (changed and 3 != 2 || !composer.skipping) {
            val modifier = androidx.compose.ui.Modifier

            // Full-width column node
            val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val columnPolicy = k0.v_2.a(k0.j_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = P0.a_2.d(composer, columnModifier)
            val nodeFactory = o1.k_2.b
            // Opens the column node. A node is created only while inserting; otherwise the
            // existing node is reused. The matching endNode comes after the hint group.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            D0.d_2.N(composer, columnPolicy, o1.k_2.f)
            D0.d_2.N(composer, columnLocals, o1.k_2.e)
            val setKeyHash = o1.k_2.g
            // The key-hash call runs on first insertion or when the remembered value differs, so a
            // recomposition with an unchanged hash leaves it out.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                D0.d_2.N(composer, columnKeyHash, setKeyHash)
            }
            D0.d_2.N(composer, columnMaterialized, o1.k_2.d)

            val fontSize = b6.o6_2.b(13)
            val lineHeight = b6.o6_2.b(20)
            val fontFamily = AppFonts.fontFamily
            val fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
            val platformStyle = TextDefaults.platformStyle
            val themeLocal = ThemeDefaults.defaultShapes
            // The theme local must hold a colors2.ColorScheme, because any other value makes this
            // cast throw.
            val textColor = (composer.consume(themeLocal) as AppTheme).text.base
            // The base style is built on textPrimary. It is then passed to TextStyle.a together with
            // textSecondary, so the second color is the one this text is styled with.
            val textStyle = x1.L_2.a(
                x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816),
                (composer.consume(themeLocal) as AppTheme).text.secondary,
                0L, null, null, 0L, 0, 0L, null, null, 16777214
            )
            val topPadding = 8f
            val textModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
            J1_2.b(
                item.message, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 48, 0, 65532
            )

            // The hint's replace group uses a fixed key so the slot table stays aligned whether
            // showHint is on or off. The key must stay the same across recompositions.
            composer.startReplaceGroup(-1704521914)
            if (showHint) {
                val hint = c6.q3_2.b(R.string.share_bank_details_retry_hint, composer)
                val hintModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                val alignedModifier = hintModifier.then(HorizontalAlignElement(centerHorizontally))
                // onRetry and enabled are passed through unchanged from the constructor, together
                // with the centred modifier built above.
                ComposeWidgets.renderLabel(
                    hint, onRetry, alignedModifier, null, false, enabled, null, 52f, 120f, null, null, null, null, null,
                    composer, 113246208, 0, 15960
                )
            }
            composer.endReplaceGroup()
            // Closes the column node. It has to follow endReplaceGroup so that the group nests
            // inside the node.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
