/*
 * Draws one of nine pieces of Compose UI from a single payload, choosing the piece by kind. invoke
 * casts its two arguments to a Composer and an Int of change flags. Each branch then either skips
 * to the group end or casts payload to the one type it needs and emits content. Several branches
 * open layout nodes by hand with startReusableNode, createNode or useNode, and endNode, so every
 * start must be closed in the same pass. Click handlers are kept across recompositions in the
 * composer's slot table and are read in a fixed order. The file-level suppression lets the code
 * reach internal Compose members such as LayoutWeightElement.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose


import androidx.compose.ui.text.font.FontWeight
import D0.d_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import Ll.v_2
import app.phone.ui.ClickAction
import androidx.compose.foundation.layout.LayoutWeightElement
import app.profile2.BalanceData
import app.verify.screen.BannerModel
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import app.ui.components2.ComposeWidgets
import app.ui.components2.ImageBadge
import components.ListItemIcon
import app.ui.components2.StringResources
import app.ui.components2.TooltipItem
import app.ui4.ButtonLayout
import app.ui4.ColorResources
import app.ui4.LabelTextStyles
import app.style.ButtonIdMap
import app.style.SharedInstances
import k0.j_2
import k0.p0_2
import app.compose.layout.s0_2
import o1.k_2
import phonenumber.PhoneNumberChangedEvent
import app.flow.suspend.SelriRoSuccessState
import colors2.ColorScheme
import colors2.ThemeDefaults
import app.previews.SwitchableContentLambda
import app.actions2.TradeFeedbackState
import androidx.compose.ui.text.TextStyle
import z0.J1_2
import z0.P_2
import z0.U_2

/** Composable content for several screens; [kind] selects which one is drawn from [payload]. */
class ComposeContentLambda2(@JvmField public val kind: Int, @JvmField public val payload: Any?) : Function2<Any?, Any?, Any> {
    /**
     * Always returns Unit. composerArg must be an Composer and changedArg a Number, or the casts throw
     * ClassCastException. Each branch also casts payload to its own type, so a payload that does
     * not match kind throws.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        // A null composerArg also fails this cast, so the class cannot be invoked outside a
        // composition.
        val composer = composerArg as Composer
        // Any Number is accepted and truncated by toInt(). The low bits of the result are what
        // each branch tests before deciding to skip.
        val changed = (changedArg as Number).toInt()
        // Kinds 0 to 7 each have a branch; every other value, negative ones included, falls to the
        // else branch and needs a TradeFeedbackState payload. Kind 2 is the only branch whose cast
        // accepts a null payload.
        when (kind) {
            0 -> {
                // The body runs unless the low two bits of changed equal 2 and composer.skipping
                // returns true; then only composer.skipToGroupEnd() is called. For example, changed = 6 gives 6
                // and 3 = 2, and changed = 5 gives 1, so the body always runs.
                if ((changed and 3) != 2 || !composer.skipping) {
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val modifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier, 1.0f)
                    val rowMeasurePolicy = p0_2.b(j_2.a, verticalAlignment, composer, 48)
                    // compoundKeyHash and currentCompositionLocalMap are read before the node is
                    // started, so they describe this call's position in the composition rather
                    // than the node's inside.
                    val compositeKeyHash = composer.compoundKeyHash
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = P0.a_2.d(composer, modifier)
                    val factory = k_2.b
                    // Emit the row node and apply its measure policy, locals, key hash and modifier
                    composer.startReusableNode()
                    // createNode runs only while the composer is inserting new content. On
                    // recomposition useNode moves onto the node made earlier, so the same node
                    // object is kept.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    d_2.N(composer, rowMeasurePolicy, k_2.f)
                    d_2.N(composer, compositionLocalMap, k_2.e)
                    val setter = k_2.g
                    // The slot's stored value is compared with the current hash. v_2.q is called
                    // on first insertion or when the two differ, and is not called on a plain
                    // recomposition where they match.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        v_2.q(compositeKeyHash, composer, compositeKeyHash, setter)
                    }
                    d_2.N(composer, materializedModifier, k_2.d)
                    // payload must be a SelriRoSuccessState; its cryptoAmount is drawn as one
                    // line in 28sp text with a 32sp line height, in the theme text colour.
                    val result = (payload as SelriRoSuccessState).cryptoAmount
                    val fontSize = ColorResources.sp(28)
                    val lineHeight = ColorResources.sp(32)
                    val fontFamily = ButtonIdMap.styles
                    val fontWeight = FontWeight.Bold
                    val lineHeightStyle = SharedInstances.sharedInstance
                    // Reading the composition local here ties this text colour to whatever
                    // ColorScheme is provided above. The cast throws if the provided value is some
                    // other type.
                    val textColor = (composer.consume(ThemeDefaults.localColors) as ColorScheme).text.value
                    J1_2.b(result, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, lineHeightStyle, 16121816), composer, 0, 0, 65534)
                    // The single composer.endNode() matches the one composer.startReusableNode() above. Adding or
                    // removing a node here means keeping these calls paired.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Worked cases for the skip test: changed = 2 or 6 gives a masked value of 2, so
                // the body is skipped when composer.skipping is true. changed = 0, 1, 3 or 5 gives
                // 0, 1, 3 or 1, so the body runs regardless of skipping.
                if ((changed and 3) != 2 || !composer.skipping) {
                    val horizontal = j_2.b
                    val verticalAlignment2 = androidx.compose.ui.Alignment.CenterVertically
                    val modifier2 = androidx.compose.ui.Modifier
                    val rowMeasurePolicy2 = p0_2.b(horizontal, verticalAlignment2, composer, 54)
                    val compositeKeyHash2 = composer.compoundKeyHash
                    val compositionLocalMap2 = composer.currentCompositionLocalMap
                    val materializedModifier2 = P0.a_2.d(composer, modifier2)
                    val factory2 = k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory2)
                    } else {
                        composer.useNode()
                    }
                    d_2.N(composer, rowMeasurePolicy2, k_2.f)
                    d_2.N(composer, compositionLocalMap2, k_2.e)
                    val setter2 = k_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash2) {
                        v_2.q(compositeKeyHash2, composer, compositeKeyHash2, setter2)
                    }
                    d_2.N(composer, materializedModifier2, k_2.d)
                    (payload as Function3).invoke(s0_2.a, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    val verticalAlignment3 = androidx.compose.ui.Alignment.CenterVertically
                    val modifier3 = androidx.compose.ui.Modifier
                    val rowMeasurePolicy3 = p0_2.b(j_2.a, verticalAlignment3, composer, 48)
                    val compositeKeyHash3 = composer.compoundKeyHash
                    val compositionLocalMap3 = composer.currentCompositionLocalMap
                    val materializedModifier3 = P0.a_2.d(composer, modifier3)
                    val factory3 = k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory3)
                    } else {
                        composer.useNode()
                    }
                    d_2.N(composer, rowMeasurePolicy3, k_2.f)
                    d_2.N(composer, compositionLocalMap3, k_2.e)
                    val setter3 = k_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash3) {
                        v_2.q(compositeKeyHash3, composer, compositeKeyHash3, setter3)
                    }
                    d_2.N(composer, materializedModifier3, k_2.d)
                    // A nullable cast, so a null payload is allowed here. A non-null payload of
                    // another type still throws.
                    val balanceData = payload as BalanceData?
                    val fiatBalance = balanceData?.totalFiatBalance ?: "0"
                    val labelXLargeE = LabelTextStyles.labelLarge(composer)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // LayoutWeightElement is the element behind the foundation weight modifier,
                    // built here with weight 1.0f and fill false. coerceAtMost(Float.MAX_VALUE)
                    // leaves 1.0f unchanged. The fiat code text after it has no weight.
                    J1_2.b(fiatBalance, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, labelXLargeE, composer, 0, 1572864, 65532)
                    val fiatCode = balanceData?.totalFiatCode ?: ""
                    val labelLargeE = LabelTextStyles.labelLarge(composer)
                    J1_2.b(fiatCode, androidx.compose.foundation.layout.a_2.q(modifier3, 8f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLargeE, composer, 48, 1572864, 65532)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // The state is cast with an unchecked generic, so its value is only checked by
                    // the Boolean cast below. That cast throws on a non-Boolean value, including
                    // null.
                    val flagState = payload as MutableState<Any?>
                    // Reading flagState.value during composition registers a snapshot read, so
                    // changing the state recomposes this branch and swaps the icon.
                    val icon = if (flagState.value as Boolean) {
                        // Each icon choice sits in its own replace group with its own key. The
                        // composer therefore treats the checked and unchecked painters as separate
                        // groups when the flag flips.
                        composer.startReplaceGroup(1378955973)
                        val checkedIcon = ListItemIcon.painter(2131231479, composer, 0)
                        composer.endReplaceGroup()
                        checkedIcon
                    } else {
                        composer.startReplaceGroup(1379069092)
                        val uncheckedIcon = ListItemIcon.painter(2131231478, composer, 0)
                        composer.endReplaceGroup()
                        uncheckedIcon
                    }
                    // The R(...) calls here and at 156/161 use distinct keys, and each is matched
                    // by a composer.endReplaceGroup().
                    composer.startReplaceGroup(-1756623385)
                    // Remembered click handler, created once per composition
                    var onClick = composer.rememberedValue()
                    // The handler is built only when the read value equals androidx.compose.runtime.Composer.Empty. Otherwise the
                    // stored PhoneNumberChangedEvent is reused, still holding the flagState it was
                    // first built with.
                    if (onClick == androidx.compose.runtime.Composer.Empty) {
                        onClick = PhoneNumberChangedEvent(3, flagState)
                        composer.updateRememberedValue(onClick)
                    }
                    // The remembered object, new or reused from an earlier pass, is cast to
                    // Function0. A stored value that is not a Function0 throws here.
                    val onClickAction = onClick as Function0<*>
                    composer.endReplaceGroup()
                    // The icon painter is recomputed on every pass and wrapped in
                    // SwitchableContentLambda(icon, 2) through L0.l.b with a fixed key. The click
                    // handler passed beside it is the remembered one.
                    U_2.c(onClickAction, null, false, null, null, L0.l.b(-1217682682, SwitchableContentLambda(icon, 2), composer), composer, 196614,
                            30)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    (payload as ComposableLambda).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // The cast throws unless payload is a CountryCodeDomainModel. Only its flagRes
                    // is used.
                    val flagRes = (payload as CountryCodeDomainModel).flagRes
                    ImageBadge.BadgeIconContent(flagRes,
                            androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0.0f, 0.0f, 8f, 0.0f, 11), composer, 48, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    val alignment = androidx.compose.ui.Alignment.CenterHorizontally
                    val modifier4 = androidx.compose.ui.Modifier
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val columnMeasurePolicy = k0.v_2.a(j_2.c, alignment, composer, 48)
                    val compositeKeyHash4 = composer.compoundKeyHash
                    val compositionLocalMap4 = composer.currentCompositionLocalMap
                    val materializedModifier4 = P0.a_2.d(composer, fillMaxSize)
                    val factory4 = k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory4)
                    } else {
                        composer.useNode()
                    }
                    d_2.N(composer, columnMeasurePolicy, k_2.f)
                    d_2.N(composer, compositionLocalMap4, k_2.e)
                    val setter4 = k_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash4) {
                        v_2.q(compositeKeyHash4, composer, compositeKeyHash4, setter4)
                    }
                    d_2.N(composer, materializedModifier4, k_2.d)
                    k0.c_2.b(composer, f0.x_2.L(modifier4, 1.0f))
                    ButtonLayout.image(ListItemIcon.painter(2131231156, composer, 0), f0.x_2.L(modifier4, 3.0f), null, null, 0.0f, null, composer, 48, 120)
                    k0.c_2.b(composer, f0.x_2.L(modifier4, 1.0f))
                    TooltipItem.header(androidx.compose.foundation.layout.a_2.q(modifier4, 0.0f, 0.0f, 0.0f, 32f, 7), composer, 6)
                    // The three handlers below share one replace group. Both composer.changed and
                    // rememberedValue read slots in order inside it, so reordering these steps or
                    // making one conditional would make later reads see another step's slot.
                    composer.startReplaceGroup(-112662200)
                    val onAction = payload as Function1<*, *>
                    // composer.changed compares onAction with the value held in its own slot and
                    // stores the new one. It consumes a slot before rememberedValue is read.
                    val actionChanged = composer.changed(onAction)
                    var firstState = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // A handler is rebuilt when composer.changed(onAction) reports a change or the read
                    // value equals androidx.compose.runtime.Composer.Empty. A new onAction therefore replaces the stored handler
                    // and does not keep the old one.
                    if (actionChanged || firstState == empty) {
                        firstState = ClickAction(26, onAction)
                        composer.updateRememberedValue(firstState)
                    }
                    // The handler is ClickAction(26, onAction), cast to Function0. A remembered
                    // value of another type would throw here.
                    val firstAction = firstState as Function0<*>
                    // The Boolean from f0.x_2.G, called with onAction and its own key, decides
                    // whether the second handler is rebuilt, in the same way actionChanged does
                    // for the first.
                    val actionChanged2 = f0.x_2.G(composer, false, -112660351, onAction)
                    var secondState = composer.rememberedValue()
                    if (actionChanged2 || secondState == empty) {
                        secondState = ClickAction(27, onAction)
                        composer.updateRememberedValue(secondState)
                    }
                    val secondAction = secondState as Function0<*>
                    val actionChanged3 = f0.x_2.G(composer, false, -112658785, onAction)
                    var thirdState = composer.rememberedValue()
                    if (actionChanged3 || thirdState == empty) {
                        thirdState = ClickAction(28, onAction)
                        composer.updateRememberedValue(thirdState)
                    }
                    val thirdAction = thirdState as Function0<*>
                    composer.endReplaceGroup()
                    // The handlers are passed in slot order: first built with 26, second with 27,
                    // third with 28, each around the same onAction.
                    TooltipItem.actions(firstAction, secondAction, thirdAction, null, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    val modifier5 = androidx.compose.ui.Modifier
                    val fillMaxSize2 = androidx.compose.foundation.layout.c_2.c
                    val padding = 16f
                    // Only the outer column gets this modifier, with 16f passed four times. The
                    // inner row below is given plain Modifier.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.p(fillMaxSize2, padding, padding, padding, padding)
                    val columnMeasurePolicy2 = k0.v_2.a(j_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
                    val compositeKeyHash5 = composer.compoundKeyHash
                    val compositionLocalMap5 = composer.currentCompositionLocalMap
                    val materializedModifier5 = P0.a_2.d(composer, paddedModifier)
                    val factory5 = k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory5)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = k_2.f
                    d_2.N(composer, columnMeasurePolicy2, setMeasurePolicy)
                    val setCompositionLocalMap = k_2.e
                    d_2.N(composer, compositionLocalMap5, setCompositionLocalMap)
                    val setter5 = k_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash5) {
                        v_2.q(compositeKeyHash5, composer, compositeKeyHash5, setter5)
                    }
                    val setModifier = k_2.d
                    d_2.N(composer, materializedModifier5, setModifier)
                    val alignment2 = androidx.compose.ui.Alignment.CenterVertically
                    val rowMeasurePolicy4 = p0_2.b(j_2.a, alignment2, composer, 48)
                    val compositeKeyHash6 = composer.compoundKeyHash
                    val compositionLocalMap6 = composer.currentCompositionLocalMap
                    val materializedModifier6 = P0.a_2.d(composer, modifier5)
                    // This second startReusableNode runs while the column node is still open, so
                    // the row becomes a child of the column. factory5 and setter5 are reused for
                    // both nodes.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory5)
                    } else {
                        composer.useNode()
                    }
                    d_2.N(composer, rowMeasurePolicy4, setMeasurePolicy)
                    d_2.N(composer, compositionLocalMap6, setCompositionLocalMap)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash6) {
                        v_2.q(compositeKeyHash6, composer, compositeKeyHash6, setter5)
                    }
                    d_2.N(composer, materializedModifier6, setModifier)
                    // Every field the banner draws comes from this cast: iconRes, iconTint,
                    // titleRes, subtitleRes, buttonRes and buttonCallback. A payload of another
                    // type throws.
                    val bannerModel = payload as BannerModel
                    P_2.a(ListItemIcon.painter(bannerModel.iconRes, composer, 0), null,
                            androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.q(modifier5,
                            0.0f, 0.0f, 8f, 0.0f, 11), 24f), bannerModel.iconTint, composer, 432, 0)
                    val titleText = StringResources.string(bannerModel.titleRes, composer)
                    val titleSize = ColorResources.sp(20)
                    val titleLineHeight = ColorResources.sp(24)
                    val fontFamily2 = ButtonIdMap.styles
                    val titleWeight = FontWeight.Bold
                    val lineHeightStyle2 = SharedInstances.sharedInstance
                    val colorsLocal = ThemeDefaults.localColors
                    // The title is styled like kind 0's amount but at 20sp with a 24sp line
                    // height, in the theme text colour.
                    val titleColor = (composer.consume(colorsLocal) as ColorScheme).text.value
                    J1_2.b(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            x1.L_2.create(titleColor, titleSize, titleWeight, fontFamily2, 0L, 0, titleLineHeight, lineHeightStyle2, 16121816), composer, 0, 0, 65534)
                    // Matches the row's composer.startReusableNode(). The subtitle, spacer and button after this
                    // call belong to the column, and the final composer.endNode() at 328 matches the
                    // column's composer.startReusableNode().
                    composer.endNode()
                    // This point follows the row's endNode, so the subtitle is emitted as a direct
                    // child of the column, under the row.
                    val subtitleText = StringResources.string(bannerModel.subtitleRes, composer)
                    val subtitleSize = ColorResources.sp(15)
                    val subtitleLineHeight = ColorResources.sp(24)
                    val subtitleWeight = FontWeight.SemiBold
                    // The same composition local is read three times in this branch. All reads
                    // return the one ColorScheme provided for this pass.
                    val subtitleStyleColor = (composer.consume(colorsLocal) as ColorScheme).text.value
                    val subtitleStyle = x1.L_2.create(subtitleStyleColor, subtitleSize, subtitleWeight, fontFamily2, 0L, 0, subtitleLineHeight, lineHeightStyle2, 16121816)
                    // text.secondary is passed as its own colour argument, while subtitleStyle was
                    // built with text.value.
                    val subtitleColor = (composer.consume(colorsLocal) as ColorScheme).text.secondary
                    J1_2.b(subtitleText, androidx.compose.foundation.layout.a_2.q(modifier5, 0.0f, 12f, 0.0f, 0.0f, 13), subtitleColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65528)
                    k0.c_2.b(composer, f0.x_2.L(modifier5, 1.0f))
                    val buttonText = StringResources.string(bannerModel.buttonRes, composer)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier5, 1.0f)
                    // buttonCallback is passed straight from the model without being remembered,
                    // so each recomposition hands over whatever the current BannerModel holds.
                    ComposeWidgets.button(buttonText, bannerModel.buttonCallback, buttonModifier, null, false, false, null, 0.0f, 0.0f, null, null, null, null, null, composer,
                            384, 0, 16376)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Unlike most branches, this one opens no node of its own, so it has no endNode to
                // pair.
                if ((changed and 3) != 2 || !composer.skipping) {
                    // isBuyer picks between two string resource ids, and the chosen string is then
                    // styled like kind 0's amount. The cast throws on null or any other type.
                    val text = StringResources.string(if ((payload as TradeFeedbackState).isBuyer) 2132019131 else 2132019129, composer)
                    val fontSize2 = ColorResources.sp(28)
                    val lineHeight2 = ColorResources.sp(32)
                    val fontFamily3 = ButtonIdMap.styles
                    val fontWeight3 = FontWeight.Bold
                    val lineHeightStyle3 = SharedInstances.sharedInstance
                    val textColor3 = (composer.consume(ThemeDefaults.localColors) as ColorScheme).text.value
                    val textStyle = x1.L_2.create(textColor3, fontSize2, fontWeight3, fontFamily3, 0L, 0, lineHeight2, lineHeightStyle3, 16121816)
                    J1_2.b(text, androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier, 1.0f), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // invoke is declared to return Any, so every branch, skipped or not, ends here with Unit.
        return Unit
    }
}
