package app.ui.feedback

import C1.B_2
import D0.f0_2
import D0.i0_2
import Gm.n_2
import app.ui4.a6_2
import app.ui4.o6_2
import app.ui.components2.J3_2
import app.style.appFontFamily
import app.style.defaultPlatformTextStyle
import app.compose.layout.p0_2
import app.compose.layout.u_2
import app.compose.layout.v_2
import p1.h0_2
import theme.AppColors
import theme.LocalAppColors
import x1.L_2
import z0.J1_2

/**
 * Content of the tooltip card: an arrow above or below the card, an optional title,
 * the message and a row with the progress text and the action button.
 * The card is placed by [TooltipPositionLambda].
 */
class ExpandableCardContent(
    val anchor: V0.d_2,
    val anchorOffset: Float,
    val edgeMargin: Float,
    val modifier: P0.o_2,
    val offsetX: i0_2,
    val offsetY: i0_2,
    val arrowAtBottom: f0_2,
    val arrowOffset: i0_2,
    val title: String?,
    val message: String,
    val progressText: String,
    val buttonText: String,
    val onButtonClick: () -> Unit
) : n_2<u_2, D0.o_2, Int, Unit> {
    override fun invoke(scope: u_2, composer: D0.o_2, changed: Int) {
        var dirty = changed
        // Bits 1–2 of dirty record whether scope changed: 4 means changed, 2 means the same. They
        // are filled in here only when the caller left them at 0.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.f(scope)) 4 else 2)
        }
        // The body is skipped only when the masked bits equal 18, meaning scope was reported
        // unchanged, and composer.x() also allows it.
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.L()
        } else {
            val localDensity = h0_2.f
            val density = composer.k(localDensity) as K1.b_2
            val constraints = scope.b
            val maxWidthDp: Float
            // When this check fails, the width is treated as unbounded (infinity) and converted to
            // px as such.
            if (K1.a_2.c(constraints)) {
                val maxWidth = K1.a_2.g(constraints)
                maxWidthDp = scope.a.F(maxWidth)
            } else {
                maxWidthDp = Float.POSITIVE_INFINITY
            }
            val maxWidthPx = density.Q(maxWidthDp)
            val maxHeightPx = (composer.k(localDensity) as K1.b_2).Q(scope.b())
            val modifierCompanion = P0.l.a
            // The second bound is 70% of scope.b(). For example, 600 gives 420.
            val sizedModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.c_2.r(modifierCompanion, 0f, scope.b() * 0.7f),
                (composer.k(localDensity) as K1.b_2).G(offsetX.g()),
                (composer.k(localDensity) as K1.b_2).G(offsetY.g())
            )
            composer.R(108234182)
            // Uses `or` instead of `||`, so every check runs each time, whatever the earlier ones
            // returned.
            val invalid = composer.f(anchor) or composer.c(anchorOffset) or composer.c(maxWidthPx) or
                composer.c(maxHeightPx) or composer.c(edgeMargin)
            var cachedLambda: Any? = composer.G()
            if (invalid || cachedLambda == D0.k_2.a) {
                // The lambda is rebuilt only when one of the checked values changed or nothing is
                // cached yet (the D0.k_2.a marker). arrowAtBottom and the offset holders are not
                // part of the key, so changing only those reuses the cached lambda.
                cachedLambda = TooltipPositionLambda(
                    anchor, anchorOffset, maxWidthPx, maxHeightPx, edgeMargin,
                    arrowAtBottom, offsetY, offsetX, arrowOffset
                )
                composer.b0(cachedLambda)
            }
            val positionLambda = cachedLambda as Function1<*, *>
            composer.p(false)
            // The caller's modifier is appended after the position lambda, so it applies on top of
            // the computed placement.
            val columnModifier = androidx.compose.ui.layout.a_2.d(sizedModifier, positionLambda).g0(modifier)
            val verticalArrangement = k0.j_2.c
            val startAlignment = P0.b_2.m
            val columnPolicy = v_2.a(verticalArrangement, startAlignment, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = P0.a_2.d(composer, columnModifier)
            val nodeConstructor = o1.k_2.b
            // On insert a new node is created; otherwise the existing one is reused. The policy,
            // locals, key hash and modifier are set after that, in this order.
            composer.V()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.e0()
            }
            val setMeasurePolicy = o1.k_2.f
            D0.d_2.N(composer, columnPolicy, setMeasurePolicy)
            val setLocals = o1.k_2.e
            D0.d_2.N(composer, columnLocals, setLocals)
            val setKeyHash = o1.k_2.g
            // The key hash is written only on insert or when the stored value differs.
            if (composer.O || composer.G() != columnKeyHash) {
                Ll.v_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = o1.k_2.d
            D0.d_2.N(composer, columnMaterialized, setModifier)

            // Arrow above the card
            composer.R(1994854296)
            val arrowState = arrowAtBottom
            // The same value is read again below, so exactly one of the two arrows is drawn.
            val showArrowAtBottom = arrowState.value as Boolean
            val arrowOffsetState = arrowOffset
            if (!showArrowAtBottom) {
                // The −6 is half of the 12 passed to c_2.m, so the square is centred on
                // arrowOffset. For example, an offset of 40 starts it at 34. The y of +7 pushes it
                // down toward the card.
                k0.o_2.a(
                    androidx.compose.foundation.a_2.a(
                        c6.p_2.b(
                            androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.m(modifierCompanion, 12f),
                                (composer.k(localDensity) as K1.b_2).G(arrowOffsetState.g()) - 6f,
                                7f
                            ),
                            45.0f
                        ),
                        (composer.k(LocalAppColors) as AppColors).backgrounds.secondary,
                        r0.f_2.b(2f)
                    ),
                    composer,
                    0
                )
            }
            composer.p(false)

            // Card
            val colorsLocal = LocalAppColors
            val cardColor = (composer.k(colorsLocal) as AppColors).backgrounds.secondary
            // One 16 value serves as both the corner radius and the card's padding.
            val cardSpacing = 16f
            val cardModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.a(modifierCompanion, cardColor, r0.f_2.b(cardSpacing)),
                0.0f, cardSpacing, 1
            )
            val boxPolicy = k0.o_2.e(P0.b_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = P0.a_2.d(composer, cardModifier)
            composer.V()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.e0()
            }
            D0.d_2.N(composer, boxPolicy, setMeasurePolicy)
            D0.d_2.N(composer, boxLocals, setLocals)
            if (composer.O || composer.G() != boxKeyHash) {
                Ll.v_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            D0.d_2.N(composer, boxMaterialized, setModifier)

            val contentModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            val contentPolicy = v_2.a(verticalArrangement, startAlignment, composer, 0)
            val contentKeyHash = composer.P
            val contentLocals = composer.m()
            val contentMaterialized = P0.a_2.d(composer, contentModifier)
            composer.V()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.e0()
            }
            D0.d_2.N(composer, contentPolicy, setMeasurePolicy)
            D0.d_2.N(composer, contentLocals, setLocals)
            if (composer.O || composer.G() != contentKeyHash) {
                Ll.v_2.q(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            D0.d_2.N(composer, contentMaterialized, setModifier)

            // Optional title
            composer.R(1526421641)
            val titleText = title
            // A null title leaves out both the text and its 8 bottom spacing.
            if (titleText != null) {
                val titleSize = o6_2.b(14)
                val titleLineHeight = o6_2.b(20)
                val fontFamily = appFontFamily
                val fontWeight = B_2.g
                val platformStyle = defaultPlatformTextStyle
                val titleColor = (composer.k(colorsLocal) as AppColors).texts.primary
                val titleStyle = L_2(titleColor, titleSize, fontWeight, fontFamily, 0L, 0, titleLineHeight, platformStyle, 16121816)
                J1_2.b(
                    titleText,
                    androidx.compose.foundation.layout.a_2.q(modifierCompanion, cardSpacing, 0.0f, cardSpacing, 8f, 2),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 65532
                )
            }
            composer.p(false)

            // Message
            val messageColor = (composer.k(colorsLocal) as AppColors).texts.secondary
            val messageStyle = L_2.a(a6_2.a(composer), 0L, 0L, null, null, 0L, 0, o6_2.b(20), null, null, 16646143)
            val messageModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, cardSpacing, 0.0f, cardSpacing, 0.0f, 10)
            J1_2.b(
                message, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                messageStyle, composer, 48, 0, 65528
            )

            // Row with the progress text and the action button
            val rowArrangement = k0.j_2.f
            // The 20 top spacing separates the message from the progress row.
            val rowModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                0.0f, 20f, 0.0f, 0.0f, 13
            )
            val rowPolicy = p0_2.b(rowArrangement, P0.b_2.j, composer, 6)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = P0.a_2.d(composer, rowModifier)
            composer.V()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.e0()
            }
            D0.d_2.N(composer, rowPolicy, setMeasurePolicy)
            D0.d_2.N(composer, rowLocals, setLocals)
            if (composer.O || composer.G() != rowKeyHash) {
                Ll.v_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            D0.d_2.N(composer, rowMaterialized, setModifier)
            val progressColor = (composer.k(colorsLocal) as AppColors).texts.tertiary
            val progressStyle = a6_2.a(composer)
            val progressModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, cardSpacing, 0.0f, 0.0f, 0.0f, 14)
            J1_2.b(
                progressText, progressModifier, progressColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                progressStyle, composer, 48, 0, 65528
            )
            val buttonModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, 0.0f, 8f, 0.0f, 11)
            J3_2.a(buttonText, onButtonClick, buttonModifier, null, null, false, 0.0f, null, composer, 384, 248)
            // These close the row, the content column and the card box, in that order. Each
            // matches an earlier open.
            composer.p(true)
            composer.p(true)
            composer.p(true)

            // Arrow below the card
            composer.R(1994928634)
            // This is the mirror of the top arrow. The y is −7 instead of +7, so it moves up
            // toward the card.
            if (arrowState.value as Boolean) {
                k0.o_2.a(
                    androidx.compose.foundation.a_2.a(
                        c6.p_2.b(
                            androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.m(modifierCompanion, 12f),
                                (composer.k(localDensity) as K1.b_2).G(arrowOffsetState.g()) - 6f,
                                -7f
                            ),
                            45.0f
                        ),
                        (composer.k(colorsLocal) as AppColors).backgrounds.secondary,
                        r0.f_2.b(2f)
                    ),
                    composer,
                    0
                )
            }
            composer.p(false)
            // Closes the outer column opened before the top arrow.
            composer.p(true)
        }
    }
}
