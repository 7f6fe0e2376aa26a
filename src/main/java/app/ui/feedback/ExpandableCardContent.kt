/*
 * Draws a tooltip card inside a ColumnScope as a composable lambda written against the Composer
 * directly. It opens an outer column, then a padded box holding the optional title, the message
 * and a row with the progress text and the button. An arrow sits either before or after the box in
 * that column. Placement inputs (anchor, anchorOffset, measured width and height values,
 * edgeMargin) are captured into a TooltipPositionLambda that stays remembered until one of them
 * changes. The arrowAtBottom state and the offset holders go to that lambda and are also read here
 * to choose and shift the arrow. Each of the four nodes opened here follows the same order: start,
 * create or reuse, set properties, and later end.
 */
package app.ui.feedback


import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.MutableState
import D0.i0_2
import app.ui4.a6_2

import app.ui.components2.J3_2
import app.style.ButtonIdMap.styles as appFontFamily
import app.style.SharedInstances.sharedInstance as defaultPlatformTextStyle
import k0.p0_2
import androidx.compose.foundation.layout.ColumnScope
import k0.v_2
import theme.AppColors
import theme.LocalAppColors
import androidx.compose.ui.text.TextStyle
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
    val modifier: androidx.compose.ui.Modifier,
    val offsetX: i0_2,
    val offsetY: i0_2,
    val arrowAtBottom: MutableState<*>,
    val arrowOffset: i0_2,
    val title: String?,
    val message: String,
    val progressText: String,
    val buttonText: String,
    val onButtonClick: () -> Unit
) : Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * The changed bits come from the caller and are merged with the composer's own check of scope
     * before deciding whether to skip the whole body.
     */
    override fun invoke(scope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        // When bits 6 are clear, the caller gave no answer for scope, so the composer is asked: 4
        // marks it changed, 2 unchanged. For example, changed = 0 with an unchanged scope gives
        // dirty = 2. Masked with 0x13 that is 2, not 18, so the body runs.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // The body is skipped only when the masked bits equal 18, meaning scope was reported
        // unchanged, and composer.skipping also allows it.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val localDensity = androidx.compose.ui.platform.LocalDensity
            val density = composer.consume(localDensity) as androidx.compose.ui.unit.Density
            val constraints = scope.b
            val maxWidthDp: Float
            // The width handed to the position lambda depends on this check on the scope's
            // constraints. When the check fails, positive infinity is used instead of a converted
            // value.
            if (K1.a_2.c(constraints)) {
                val maxWidth = K1.a_2.g(constraints)
                maxWidthDp = scope.a.F(maxWidth)
            } else {
                maxWidthDp = Float.POSITIVE_INFINITY
            }
            val maxWidthPx = density.Q(maxWidthDp)
            // Density is consumed again for each conversion rather than reusing the density value
            // read above. Both reads come from the same composition local.
            val maxHeightPx = (composer.consume(localDensity) as androidx.compose.ui.unit.Density).Q(scope.b())
            val modifierCompanion = androidx.compose.ui.Modifier
            // The scope.b() value that feeds maxHeightPx is scaled to 70% here; 500 gives 350. The
            // offset holders are read through g() during composition.
            val sizedModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.c_2.r(modifierCompanion, 0f, scope.b() * 0.7f),
                (composer.consume(localDensity) as androidx.compose.ui.unit.Density).G(offsetX.g()),
                (composer.consume(localDensity) as androidx.compose.ui.unit.Density).G(offsetY.g())
            )
            // Keeps the remembered lambda in its own group, so its slot position does not shift
            // with the content around it.
            composer.startReplaceGroup(108234182)
            // Non-short-circuit `or` makes every changed() call run on every composition. Each
            // call compares its value with, and records it in, its own slot, so skipping some
            // calls would misalign later slots.
            val invalid = composer.changed(anchor) or composer.changed(anchorOffset) or composer.changed(maxWidthPx) or
                composer.changed(maxHeightPx) or composer.changed(edgeMargin)
            var cachedLambda: Any? = composer.rememberedValue()
            if (invalid || cachedLambda == androidx.compose.runtime.Composer.Empty) {
                // The lambda is rebuilt only when one of the checked values changed or nothing is
                // cached yet (the androidx.compose.runtime.Composer.Empty marker). arrowAtBottom and the offset holders are not
                // part of the key, so changing only those reuses the cached lambda.
                cachedLambda = TooltipPositionLambda(
                    anchor, anchorOffset, maxWidthPx, maxHeightPx, edgeMargin,
                    arrowAtBottom, offsetY, offsetX, arrowOffset
                )
                composer.updateRememberedValue(cachedLambda)
            }
            val positionLambda = cachedLambda as Function1<*, *>
            composer.endReplaceGroup()
            // The position lambda is applied on top of the sized and offset modifier. The caller's
            // modifier is appended after it.
            val columnModifier = androidx.compose.ui.layout.a_2.d(sizedModifier, positionLambda).then(modifier)
            val verticalArrangement = k0.j_2.c
            val startAlignment = androidx.compose.ui.Alignment.Start
            val columnPolicy = v_2.a(verticalArrangement, startAlignment, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = P0.a_2.d(composer, columnModifier)
            val nodeConstructor = o1.k_2.b
            // Opens the outer column node. It stays open until the final endNode, so both arrow
            // groups and the card box are its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = o1.k_2.f
            D0.d_2.N(composer, columnPolicy, setMeasurePolicy)
            val setLocals = o1.k_2.e
            D0.d_2.N(composer, columnLocals, setLocals)
            val setKeyHash = o1.k_2.g
            // The key hash is written only on first insertion or when it differs from the
            // remembered one. Other properties are set on every pass.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                D0.d_2.N(composer, columnKeyHash, setKeyHash)
            }
            val setModifier = o1.k_2.d
            D0.d_2.N(composer, columnMaterialized, setModifier)

            // Arrow above the card
            composer.startReplaceGroup(1994854296)
            // arrowAtBottom is expected to hold a Boolean. False draws the arrow here, above the
            // card; true draws it in the group after the card.
            val arrowState = arrowAtBottom
            val showArrowAtBottom = arrowState.value as Boolean
            val arrowOffsetState = arrowOffset
            if (!showArrowAtBottom) {
                k0.o_2.a(
                    androidx.compose.foundation.a_2.a(
                        c6.p_2.b(
                            androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.m(modifierCompanion, 12f),
                                (composer.consume(localDensity) as androidx.compose.ui.unit.Density).G(arrowOffsetState.g()) - 6f,
                                7f
                            ),
                            45.0f
                        ),
                        (composer.consume(LocalAppColors) as AppColors).backgrounds.secondary,
                        r0.f_2.b(2f)
                    ),
                    composer,
                    0
                )
            }
            // The replace group wraps the conditional arrow, so the slots that follow stay aligned
            // whether or not the arrow is emitted.
            composer.endReplaceGroup()

            // Card
            val colorsLocal = LocalAppColors
            val cardColor = (composer.consume(colorsLocal) as AppColors).backgrounds.secondary
            // The value 16 serves as the card's corner argument and padding, and as the horizontal
            // inset of the title, the message and the progress text.
            val cardSpacing = 16f
            val cardModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.a(modifierCompanion, cardColor, r0.f_2.b(cardSpacing)),
                0.0f, cardSpacing, 1
            )
            val boxPolicy = k0.o_2.e(androidx.compose.ui.Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = P0.a_2.d(composer, cardModifier)
            // Opens the card box inside the outer column. It is closed by the third of the three
            // consecutive endNode calls.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            D0.d_2.N(composer, boxPolicy, setMeasurePolicy)
            D0.d_2.N(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                D0.d_2.N(composer, boxKeyHash, setKeyHash)
            }
            D0.d_2.N(composer, boxMaterialized, setModifier)

            // Opens an inner column inside the box. The title, message and row are stacked in it.
            val contentModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            val contentPolicy = v_2.a(verticalArrangement, startAlignment, composer, 0)
            val contentKeyHash = composer.compoundKeyHash
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = P0.a_2.d(composer, contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            D0.d_2.N(composer, contentPolicy, setMeasurePolicy)
            D0.d_2.N(composer, contentLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                D0.d_2.N(composer, contentKeyHash, setKeyHash)
            }
            D0.d_2.N(composer, contentMaterialized, setModifier)

            // Optional title
            composer.startReplaceGroup(1526421641)
            val titleText = title
            // A null title emits nothing. The surrounding group still keeps the slot layout
            // stable.
            if (titleText != null) {
                val titleSize = b6.o6_2.b(14)
                val titleLineHeight = b6.o6_2.b(20)
                val fontFamily = appFontFamily
                val fontWeight = FontWeight.Bold
                val platformStyle = defaultPlatformTextStyle
                val titleColor = (composer.consume(colorsLocal) as AppColors).texts.primary
                // The title style combines texts.primary, sizes 14 and 20, bold weight, the
                // aliased font family and the shared platform style. The final number selects
                // which of these arguments are applied.
                val titleStyle = x1.L_2.create(titleColor, titleSize, fontWeight, fontFamily, 0L, 0, titleLineHeight, platformStyle, 16121816)
                J1_2.b(
                    titleText,
                    androidx.compose.foundation.layout.a_2.q(modifierCompanion, cardSpacing, 0.0f, cardSpacing, 8f, 2),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 65532
                )
            }
            composer.endReplaceGroup()

            // Message
            val messageColor = (composer.consume(colorsLocal) as AppColors).texts.secondary
            // The message style is derived from a6_2.a(composer) with the line height 20
            // substituted. Its color texts.secondary is passed separately to the text call below.
            val messageStyle = x1.L_2.a(a6_2.a(composer), 0L, 0L, null, null, 0L, 0, b6.o6_2.b(20), null, null, 16646143)
            val messageModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, cardSpacing, 0.0f, cardSpacing, 0.0f, 10)
            J1_2.b(
                message, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                messageStyle, composer, 48, 0, 65528
            )

            // Row with the progress text and the action button
            val rowArrangement = k0.j_2.f
            val rowModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                0.0f, 20f, 0.0f, 0.0f, 13
            )
            // The row uses k0.j_2.f for its arrangement, while both columns use k0.j_2.c, and it
            // aligns its children to Top.
            val rowPolicy = p0_2.b(rowArrangement, androidx.compose.ui.Alignment.Top, composer, 6)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = P0.a_2.d(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            D0.d_2.N(composer, rowPolicy, setMeasurePolicy)
            D0.d_2.N(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                D0.d_2.N(composer, rowKeyHash, setKeyHash)
            }
            D0.d_2.N(composer, rowMaterialized, setModifier)
            // The progress text takes texts.tertiary for its color and the unmodified
            // a6_2.a(composer) style.
            val progressColor = (composer.consume(colorsLocal) as AppColors).texts.tertiary
            val progressStyle = a6_2.a(composer)
            val progressModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, cardSpacing, 0.0f, 0.0f, 0.0f, 14)
            J1_2.b(
                progressText, progressModifier, progressColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                progressStyle, composer, 48, 0, 65528
            )
            val buttonModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, 0.0f, 8f, 0.0f, 11)
            // buttonText and onButtonClick are passed straight to J3_2.a. The click handler is not
            // wrapped or remembered here.
            J3_2.a(buttonText, onButtonClick, buttonModifier, null, null, false, 0.0f, null, composer, 384, 248)
            // These three calls close the row, the inner column and the card box, in that order.
            // They must match the three startReusableNode calls in reverse.
            composer.endNode()
            composer.endNode()
            composer.endNode()

            // Arrow below the card
            composer.startReplaceGroup(1994928634)
            // The state is read again here instead of reusing showArrowAtBottom. With the same
            // value on both reads, exactly one of the two arrows is emitted.
            if (arrowState.value as Boolean) {
                k0.o_2.a(
                    androidx.compose.foundation.a_2.a(
                        c6.p_2.b(
                            androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.m(modifierCompanion, 12f),
                                (composer.consume(localDensity) as androidx.compose.ui.unit.Density).G(arrowOffsetState.g()) - 6f,
                                -7f
                            ),
                            45.0f
                        ),
                        (composer.consume(colorsLocal) as AppColors).backgrounds.secondary,
                        r0.f_2.b(2f)
                    ),
                    composer,
                    0
                )
            }
            composer.endReplaceGroup()
            // Closes the outer column opened before the first arrow group.
            composer.endNode()
        }
    }
}
