/*
 * Two fixed pieces of toolbar content, written as Function2 bodies over a Composer and its changed
 * bitmask and chosen by an integer kind. Kind 0 draws a single copy icon tinted from the theme.
 * Any other kind emits a row node holding an accent-tinted icon on a background and the offers
 * title string. Both branches read their colours from the same theme local, which they cast to
 * theme.AppColors. Each branch is bypassed with skipToGroupEnd when the changed bits report no
 * change and the composer is skipping.
 */
package app.ui.compose4


import androidx.compose.runtime.Composer
import app.style.AppFonts
import app.style.TextDefaults
import theme.AppColors as AppTheme
import colors2.ThemeDefaults
import androidx.compose.ui.text.TextStyle
import z0.J1_2
import z0.P_2

internal class ToolbarContent(private val kind: Int) : Function2<Composer, Int, Unit> {
    companion object {
        @JvmField
        val COPY_BUTTON = ToolbarContent(0)
        @JvmField
        val TITLE_LABEL = ToolbarContent(1)
    }

    override fun invoke(composer: Composer, changed: Int) {

        // Only 0 selects the copy icon; 1 and every other value take the title branch.
        when (kind) {

            0 -> {
                // The low two bits of changed decide: with changed = 2 and a skipping composer the
                // icon is skipped, and otherwise it is drawn.
                if (changed and 3 != 2 || !composer.skipping) {
                    // The copy drawable is passed with the literal "Copy" and the theme's
                    // iconTint.
                    P_2.a(
                        c6.p3_2.b(R.drawable.ic_baseline_content_copy_24, composer, 0),
                        "Copy",
                        null,
                        (composer.consume(ThemeDefaults.defaultShapes) as AppTheme).colors.iconTint,
                        composer,
                        48,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (changed and 3 != 2 || !composer.skipping) {
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val modifier = androidx.compose.ui.Modifier

                    // Row node with an icon and a title
                    val rowPolicy = k0.p0_2.b(k0.j_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = P0.a_2.d(composer, modifier)
                    val nodeFactory = o1.k_2.b
                    // Opens the row node, creating it only while inserting and reusing it
                    // otherwise. The copy branch opens no node and so needs no endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    D0.d_2.N(composer, rowPolicy, o1.k_2.f)
                    D0.d_2.N(composer, rowLocals, o1.k_2.e)
                    val setKeyHash = o1.k_2.g
                    // The key-hash call runs only on insertion or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        D0.d_2.N(composer, rowKeyHash, setKeyHash)
                    }
                    D0.d_2.N(composer, rowMaterialized, o1.k_2.d)

                    val icon = c6.p3_2.b(R.drawable.cs, composer, 0)
                    val themeLocal = ThemeDefaults.defaultShapes
                    // The tint and the background colour below come from the same theme local. It
                    // must hold a theme.AppColors, or the cast throws.
                    val iconTint = (composer.consume(themeLocal) as AppTheme).colors.accent
                    // The icon's modifier chain starts from modifier with 8 in the third slot,
                    // then applies 22, then iconBackground with r0.f_2.a, then 2, and finally
                    // joins layout.c_2.c through then.
                    P_2.a(
                        icon,
                        null,
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.a(
                                androidx.compose.foundation.layout.c_2.i(
                                    androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 8.0f, 0.0f, 11),
                                    22.0f
                                ),
                                (composer.consume(themeLocal) as AppTheme).colors.iconBackground,
                                r0.f_2.a
                            ),
                            2.0f
                        ).then(androidx.compose.foundation.layout.c_2.c),
                        iconTint,
                        composer,
                        48,
                        0
                    )

                    val title = c6.q3_2.b(R.string.menu_offers_title, composer)
                    val fontSize = b6.o6_2.b(14)
                    val lineHeight = b6.o6_2.b(20)
                    val fontFamily = AppFonts.fontFamily
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                    val platformStyle = TextDefaults.platformStyle
                    // The style is built on textPrimary, while accent is passed to the text call
                    // as a separate colour argument beside that style.
                    val textColor = (composer.consume(themeLocal) as AppTheme).colors.textPrimary
                    val textStyle = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816)
                    J1_2.b(
                        title, null, (composer.consume(themeLocal) as AppTheme).colors.accent, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530
                    )
                    // Closes the row node opened by startReusableNode in this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
