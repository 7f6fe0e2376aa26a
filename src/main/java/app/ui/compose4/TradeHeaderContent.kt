/*
 * A composable body written as a Function2 over a Composer and its changed bitmask, which shows a
 * wallet's QR code and its address. It emits a column node that holds a QR image of
 * item.walletUrl. Inside that column it emits a row node with the same URL as text and a copy
 * icon. Both the text and the icon take the constructor's color, and onClick is attached to the
 * icon's modifier. The row is opened while the column is still open, so the two endNode calls at
 * the end close the row first and then the column.
 */
package app.ui.compose4


import androidx.compose.runtime.Composer
import app.style.AppFonts
import app.style.TextDefaults
import app.solronix.domain.SolroNixOnlineWalletQrCode as SolroNixOnlineWalletQrCodeDomainModel
import colors2.ColorScheme as AppTheme
import colors2.ThemeDefaults
import androidx.compose.ui.text.TextStyle
import z0.J1_2
import z0.P_2

internal class TradeHeaderContent(
    private val item: SolroNixOnlineWalletQrCodeDomainModel,
    private val color: Long,
    private val onClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {

        // The low two bits of changed are compared with 2: with changed = 2 and a skipping
        // composer, everything is bypassed through skipToGroupEnd.
        if (changed and 3 != 2 || !composer.skipping) {
            val modifier = androidx.compose.ui.Modifier

            // Column node
            val columnPolicy = k0.v_2.a(k0.j_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = P0.a_2.d(composer, modifier)
            val nodeFactory = o1.k_2.b
            // Opens the outer column node, creating it only while inserting. The second of the two
            // endNode calls at the end closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The node factory and the setter references are read once here and used again for the
            // row below.
            val setMeasurePolicy = o1.k_2.f
            D0.d_2.N(composer, columnPolicy, setMeasurePolicy)
            val setLocals = o1.k_2.e
            D0.d_2.N(composer, columnLocals, setLocals)
            val setKeyHash = o1.k_2.g
            // The key hash is written only on insertion or when the remembered value differs. The
            // row repeats the same rule with its own hash.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                D0.d_2.N(composer, columnKeyHash, setKeyHash)
            }
            val setModifier = o1.k_2.d
            D0.d_2.N(composer, columnModifier, setModifier)

            val topPadding = 8f
            // The QR image is built from item.walletUrl, with 160 and 432 as its leading arguments
            // and the same top-padded modifier form as the row.
            app.ui.screens.QrCodeImage(
                160,
                432,
                composer,
                androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                item.walletUrl
            )

            // Row node with the address and a copy icon
            val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            val rowModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
            val rowPolicy = k0.p0_2.b(k0.j_2.a, verticalAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = P0.a_2.d(composer, rowModifier)
            // The row is opened while the column is still open, so it becomes the column's child
            // after the QR image.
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

            val fontSize = b6.o6_2.b(14)
            val lineHeight = b6.o6_2.b(20)
            val fontFamily = AppFonts.fontFamily
            val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
            val platformStyle = TextDefaults.platformStyle
            // The theme local must hold a colors2.ColorScheme here, or the cast throws.
            val textColor = (composer.consume(ThemeDefaults.defaultShapes) as AppTheme).text.base
            val textStyle = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816)
            val textModifier = androidx.compose.foundation.layout.a_2.q(f0.x_2.M(modifier, 1.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11)
            // The theme's textColor goes only into the style; the constructor's color is passed
            // separately as the text's colour argument.
            J1_2.b(
                item.walletUrl, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 0, 65528
            )
            // onClick goes into the icon's modifier chain together with modifier. The icon gets
            // null as its second argument and the constructor's color as its tint.
            P_2.a(
                c6.p3_2.b(R.drawable.ic_baseline_content_copy_24, composer, 0),
                null,
                androidx.compose.foundation.f_2.b(null, onClick, false, modifier, 7),
                color,
                composer,
                48,
                0
            )
            // The first endNode closes the row and the second closes the column. Dropping either
            // call leaves a node open.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
