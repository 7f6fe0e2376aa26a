/*
 * Renders one of several Compose screens from a single (composer, changed-flags) function object,
 * where kind picks the body and the untyped fields target, extra, callback and auxiliary are cast
 * to whatever that body needs. Kind 0 builds a PIN entry column, kind 1 a pull-to-refresh home
 * screen, kind 2 a cross-faded Lightning send-out amount step, kind 4 a toolbar frame with a
 * content box, and any other kind delegates to ScreenLayouts.screen. Each body first checks the
 * flags and may skip. Otherwise it emits nodes and remembers event adapters (ActionDispatcher,
 * ClickDispatcher) keyed on the callback, so they are rebuilt only when the callback changes.
 * Callers must supply field values of the exact types each kind casts to, or invoke throws.
 */
package app.ui


import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.features.crypto.HomeScreenConfig
import app.features.crypto.HomeScreenState
import app.features.crypto.RefreshableState
import app.lightning.deposit.LightningDepositState
import app.lightning.sendout.LightningSendoutAmountState
import app.pin.PinState
import app.ui.content.IndicatorContent
import app.ui.content.ScreenContent
import app.ui.content.StepContent
import app.ui.events.ClickDispatcher
import design.components.CodeIndicators
import design.components.Crossfades
import design.components.Keypads
import design.components.ModifierAlpha
import design.components.ScreenLayouts
import app.ui.components2.StringResources
import design.components.TextButtons
import design.components.ToolbarModifiers
import design.material.IconButtons
import design.material.TextComponents
import design.refresh.PullRefresh
import design.resources.Dimens
import design.resources.ToolbarIcons
import design.text.BodyStyles
import design.text.SpUnits
import theme.AppColors
import theme.ThemeLocals
import app.style.AppFonts
import app.style.TextDefaults as AppTextDefaults
import ui.focus.InputFocus
import ui.font.FontWeightValue
import ui.helpers.ComposeHelpers
import ui.lambdas.ComposableBody
import ui.lambdas.ComposableLambdas
import ui.layout.Arrangements
import ui.layout.BoxPolicies
import ui.layout.ColumnPolicies
import ui.layout.PaddingSpec
import ui.layout.RowPolicies
import ui.layout.Spacers
import ui.list.ListPosition
import ui.modifier.Alignments
import ui.modifier.EmptyModifier
import ui.modifier.ModifierMaterializer
import ui.node.NodeSetters
import ui.runtime.NodeUpdater
import ui.runtime.SlotDefaults
import ui.runtime.androidx.compose.runtime.Composer
import ui.runtime.ValueState
import ui.slots.ContentSlot
import ui.text.TextStyleSpec
import ui.text.style.TextAlignValue
import ui.util.KeyHashHelper

/**
 * Compose content lambda. The kind selects one of several composable bodies.
 */
class ComposeContent : Function2<Any?, Any?, Unit> {
    /**
     * Fixed at construction and the only thing that selects the body; extra is, per kind, unused
     * (1 is ListPosition, 2 is InputFocus), the message String (0), a nullable back action (4) or
     * a PaddingSpec (others).
     */
    val kind: Int
    /**
     * Per kind: PinState (0), HomeScreenState that must also be a RefreshableState (1),
     * LightningSendoutAmountState (2), PaddingSpec for the content box (4), and a ComposableBody
     * for every other kind.
     */
    val target: Any?
    val extra: Any?
    val callback: Function<*>
    /**
     * Per kind: a ValueState holding a number used as the hint's alpha (0), HomeScreenConfig (1),
     * a Function1 passed on to ScreenContent (2), the content box's ComposableBody (4), and a
     * ContentSlot for every other kind.
     */
    val auxiliary: Any?

    constructor(target: Any?, extra: Any?, callback: Function<*>, auxiliary: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.callback = callback
        this.auxiliary = auxiliary
    }

    /**
     * Same five fields as the other constructor, only with callback before extra in the argument
     * list and typed as Function1.
     */
    constructor(target: Any?, callback: Function1<*, *>, extra: Any?, auxiliary: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.callback = callback
        this.extra = extra
        this.auxiliary = auxiliary
    }

    /**
     * first is always cast to the Compose Composer and second to a Number of change flags; no kind
     * reads either one any other way.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val composer = first as androidx.compose.runtime.Composer
                // Skips the body when nothing changed and the composer may skip.
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalAlignment = Alignments.columnAlignment
                    val modifier = EmptyModifier.instance
                    val fill = c_2.c
                    // Column content placed below: title, subtitle, weighted spacer, code
                    // indicator, hint, message, weighted spacer, keypad, footer button.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, horizontalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = P0.a_2.d(composer, fill)
                    val factory = NodeSetters.nodeFactory
                    // The startNode call here must be paired with the endNode after the footer
                    // button. On first composition (inserting) a node is created from factory; on
                    // recomposition the existing node is reused.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node receives its measure policy, composition local map, compound key
                    // hash and modifier in this order, each through the matching NodeSetters
                    // setter.
                    D0.d_2.N(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                    D0.d_2.N(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is reapplied only when inserting or when the remembered value
                    // differs, so recomposing with an unchanged key leaves it alone.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    D0.d_2.N(composer, materialized, NodeSetters.setModifier)
                    // Title style: 28sp size, 32sp line height, title weight, the app font family
                    // and the palette's primary color.
                    val title = StringResources.string(2132017629, composer)
                    val titleSize = SpUnits.sp(28)
                    val titleLineHeight = SpUnits.sp(32)
                    val fontFamily = AppFonts.family
                    val titleWeight = FontWeightValue.titleWeight
                    val lineHeightStyle = AppTextDefaults.lineHeightStyle
                    val colorsLocal = ThemeLocals.colors
                    val titleColor = (composer.consume(colorsLocal) as AppColors).palette.primary
                    val titleStyle = TextStyleSpec(titleColor, titleSize, titleWeight, fontFamily, 0L, 0, titleLineHeight, lineHeightStyle, 16121816)
                    val titleModifier = c_2.c(modifier, 1.0f)
                    val horizontalPadding = 16f
                    TextComponents.text(title, a_2.o(titleModifier, horizontalPadding, 0.0f, 2), 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532)
                    // Subtitle: 15sp with a 24sp line height. Its style carries the primary color,
                    // but subtitleColor (secondary) is also passed as the explicit color argument.
                    val subtitle = StringResources.string(2132017628, composer)
                    val subtitleSize = SpUnits.sp(15)
                    val subtitleLineHeight = SpUnits.sp(24)
                    val subtitleWeight = FontWeightValue.bodyWeight
                    val subtitleTextColor = (composer.consume(colorsLocal) as AppColors).palette.primary
                    val subtitleStyle = TextStyleSpec(subtitleTextColor, subtitleSize, subtitleWeight, fontFamily, 0L, 0, subtitleLineHeight, lineHeightStyle, 16121816)
                    val subtitleColor = (composer.consume(colorsLocal) as AppColors).palette.secondary
                    val subtitleModifier = c_2.c(modifier, 1.0f)
                    val verticalSpacing = 8f
                    TextComponents.text(subtitle, a_2.q(subtitleModifier, horizontalPadding, verticalSpacing, horizontalPadding, 0.0f, 8), subtitleColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65528)
                    // This weight-1.0 spacer and the one after the message split the column's
                    // leftover height equally, so the middle block sits between the header and the
                    // keypad.
                    Spacers.spacer(composer, ComposeHelpers.columnWeight(modifier, 1.0f))
                    // Throws if target is not a PinState; its code and indicatorState drive the
                    // code indicator.
                    val state = target as PinState
                    val code = state.code
                    val indicatorModifier = a_2.q(modifier, 0.0f, 40f, 0.0f, 0.0f, 13)
                    CodeIndicators.indicator(code, state.indicatorState, indicatorModifier, 0L, 0L, composer, 3120)
                    val hint = StringResources.string(2132017626, composer)
                    val hintColor = (composer.consume(colorsLocal) as AppColors).palette.tertiary
                    val hintStyle = BodyStyles.body(composer)
                    // The hint's alpha comes from auxiliary on every composition; it goes through
                    // Number.toFloat, so any numeric value held by the ValueState works.
                    TextComponents.text(hint,
                        ModifierAlpha.alpha(a_2.q(modifier, 0.0f, verticalSpacing, 0.0f, 0.0f, 13),
                            ((auxiliary as ValueState).getValue() as Number).toFloat()), hintColor, 0L, null, null, null, 0L, null,
                        TextAlignValue(5), 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65016)
                    val messageStyle = BodyStyles.body(composer)
                    val messageModifier = a_2.q(modifier, horizontalPadding, horizontalPadding, horizontalPadding, 0.0f, 8)
                    val messageAlign = TextAlignValue(3)
                    // extra must be a non-null String here; it is shown centered-style under the
                    // hint using the body style.
                    TextComponents.text(extra as String, messageModifier, 0L, 0L, null, null, null, 0L, null, messageAlign, 0L, 0, false, 0, 0, null,
                        messageStyle, composer, 0, 0, 65020)
                    Spacers.spacer(composer, ComposeHelpers.columnWeight(modifier, 1.0f))
                    // Opens the replace group for the keypad's remembered lambdas; endReplaceGroup
                    // must follow before the keypad call.
                    composer.startReplaceGroup(-1709361007)
                    val onEvent = callback as Function1<Any?, Unit>
                    val keyChanged = composer.changed(onEvent)
                    var rememberedKey = composer.rememberedValue()
                    val empty = SlotDefaults.empty
                    // A handler is built only on first composition (slot still empty) or when
                    // onEvent changed, then stored with updateRememberedValue, so the keypad gets
                    // the same lambda objects across recompositions.
                    if (keyChanged || rememberedKey === empty) {
                        rememberedKey = ActionDispatcher(0, onEvent)
                        composer.updateRememberedValue(rememberedKey)
                    }
                    val keyAction = rememberedKey as Function1<Char, Unit>
                    // The next three remembered handlers repeat the same
                    // rebuild-if-changed-or-empty check against onEvent, each in its own keyed
                    // step.
                    val secondChanged = ComposeHelpers.nextGroupChanged(composer, false, -1709358775, onEvent)
                    var rememberedSecond = composer.rememberedValue()
                    if (secondChanged || rememberedSecond === empty) {
                        // ClickDispatcher kinds 5, 6 and 7 become the keypad's three no-argument
                        // actions.
                        rememberedSecond = ClickDispatcher(5, onEvent)
                        composer.updateRememberedValue(rememberedSecond)
                    }
                    val secondAction = rememberedSecond as Function0<Unit>
                    val thirdChanged = ComposeHelpers.nextGroupChanged(composer, false, -1709356662, onEvent)
                    var rememberedThird = composer.rememberedValue()
                    if (thirdChanged || rememberedThird === empty) {
                        rememberedThird = ClickDispatcher(6, onEvent)
                        composer.updateRememberedValue(rememberedThird)
                    }
                    val thirdAction = rememberedThird as Function0<Unit>
                    val fourthChanged = ComposeHelpers.nextGroupChanged(composer, false, -1709350896, onEvent)
                    var rememberedFourth = composer.rememberedValue()
                    if (fourthChanged || rememberedFourth === empty) {
                        rememberedFourth = ClickDispatcher(7, onEvent)
                        composer.updateRememberedValue(rememberedFourth)
                    }
                    val fourthAction = rememberedFourth as Function0<Unit>
                    composer.endReplaceGroup()
                    // The keypad gets the Char handler, two click actions, null, the PinState's
                    // keypadState, then the third click action.
                    Keypads.keypad(keyAction, secondAction, thirdAction, null, state.keypadState, fourthAction, composer, 3072, 16)
                    val footer = StringResources.string(2132017627, composer)
                    // The footer button's handler gets its own replace group, with the same
                    // remember rule and ClickDispatcher kind 8.
                    composer.startReplaceGroup(-1709342929)
                    val footerChanged = composer.changed(onEvent)
                    var rememberedFooter = composer.rememberedValue()
                    if (footerChanged || rememberedFooter === empty) {
                        rememberedFooter = ClickDispatcher(8, onEvent)
                        composer.updateRememberedValue(rememberedFooter)
                    }
                    val footerAction = rememberedFooter as Function0<Unit>
                    composer.endReplaceGroup()
                    TextButtons.textButton(footer, footerAction, a_2.q(modifier, 0.0f, verticalSpacing, 0.0f, horizontalPadding, 5), null,
                        null, false, 0.0f, null, composer, 0, 248)
                    // Closes the column node opened before the title; leaving out any endNode in
                    // this body would misnest every later node.
                    composer.endNode()
                }
            }
            1 -> {
                val composer = first as androidx.compose.runtime.Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The pull-refresh state is remembered by PullRefresh on each composition and
                    // shared by the box and the indicator content.
                    val refreshState = PullRefresh.rememberState(composer)
                    val screenState = target as HomeScreenState
                    // isRefreshing is read through RefreshableState, so a HomeScreenState that
                    // does not implement it throws here.
                    val refreshing = (screenState as RefreshableState).isRefreshing
                    val fill = c_2.c
                    composer.startReplaceGroup(-486571453)
                    val onEvent = callback as Function1<Any?, Unit>
                    val changed = composer.changed(onEvent)
                    var rememberedRefresh = composer.rememberedValue()
                    if (changed || rememberedRefresh === SlotDefaults.empty) {
                        // ClickDispatcher kind 21 is the refresh action, remembered under the same
                        // rebuild-when-onEvent-changes rule.
                        rememberedRefresh = ClickDispatcher(21, onEvent)
                        composer.updateRememberedValue(rememberedRefresh)
                    }
                    val refreshAction = rememberedRefresh as Function0<Unit>
                    composer.endReplaceGroup()
                    // The indicator slot is built from IndicatorContent kind 1 with the same
                    // refresh state. The content slot is ScreenContent kind 0, which gets the
                    // ListPosition, the screen state, onEvent and the HomeScreenConfig.
                    PullRefresh.box(refreshing, refreshAction, fill, refreshState, null,
                        ComposableLambdas.create(265441542, IndicatorContent(1, screenState, refreshState), composer),
                        ComposableLambdas.create(-1598775289, ScreenContent(0, extra as ListPosition, screenState, onEvent, auxiliary as HomeScreenConfig), composer),
                        composer, 1769856)
                }
            }
            2 -> {
                val composer = first as androidx.compose.runtime.Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = target as LightningSendoutAmountState
                    // step is the crossfade's target, so changing state.step animates between the
                    // content rendered for the old and the new step.
                    val step = state.step
                    Crossfades.crossfade(c_2.c, "LightningSendoutAmountCrossfade", null, step,
                        ComposableLambdas.create(-322690897,
                            ScreenContent(callback as Function1<Any?, Unit>, state, extra as InputFocus, auxiliary as Function1<Any?, Unit>), composer),
                        composer, 24630, 4)
                }
            }
            4 -> {
                val composer = first as androidx.compose.runtime.Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.instance
                    // The outer box has toolbar height and background, and holds both the toolbar
                    // row and, later, the content box.
                    val barModifier = ToolbarModifiers.background(c_2.h(modifier, Dimens.toolbarHeight))
                    val barPolicy = BoxPolicies.boxPolicy(Alignments.startAlignment, false)
                    val barKeyHash = composer.compoundKeyHash
                    val barLocalMap = composer.currentCompositionLocalMap
                    val barMaterialized = P0.a_2.d(composer, barModifier)
                    val factory = NodeSetters.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters are captured once and reused for all three nodes in this body.
                    val setPolicy = NodeSetters.setMeasurePolicy
                    D0.d_2.N(composer, barPolicy, setPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    D0.d_2.N(composer, barLocalMap, setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != barKeyHash) {
                        KeyHashHelper.applyKeyHash(barKeyHash, composer, barKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    D0.d_2.N(composer, barMaterialized, setModifier)
                    val rowAlignment = Alignments.rowAlignment
                    val fill = c_2.c
                    // The row reuses the same node factory and setter sequence as the outer box.
                    val rowModifier = a_2.o(fill, 8f, 0.0f, 2)
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, rowAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = P0.a_2.d(composer, rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    D0.d_2.N(composer, rowPolicy, setPolicy)
                    D0.d_2.N(composer, rowLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    D0.d_2.N(composer, rowMaterialized, setModifier)
                    composer.startReplaceGroup(-1422085089)
                    // The back button is emitted only when extra is a non-null action; the replace
                    // group keeps the slot table consistent when it appears or disappears.
                    val onBack = extra as Function0<Unit>?
                    if (onBack != null) {
                        IconButtons.iconButton(onBack, modifier, false, null, null, ToolbarIcons.back, composer, 196656, 28)
                    }
                    composer.endReplaceGroup()
                    // The weight-1.0 spacer takes the row's free width, pushing the callback's
                    // composable to the row's end.
                    Spacers.spacer(composer, ComposeHelpers.rowWeight(modifier, 1.0f))
                    (callback as ComposableBody).invoke(composer, 6)
                    // Closes only the row, so the content box opened next becomes the row's
                    // sibling inside the toolbar box.
                    composer.endNode()
                    val contentAlignment = Alignments.centerAlignment
                    // The content box is padded by target's PaddingSpec before fill is added, and
                    // it centers the auxiliary body.
                    val contentModifier = a_2.l(modifier, target as PaddingSpec).then(fill)
                    val contentPolicy = BoxPolicies.boxPolicy(contentAlignment, false)
                    val contentKeyHash = composer.compoundKeyHash
                    val contentLocalMap = composer.currentCompositionLocalMap
                    val contentMaterialized = P0.a_2.d(composer, contentModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    D0.d_2.N(composer, contentPolicy, setPolicy)
                    D0.d_2.N(composer, contentLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                        KeyHashHelper.applyKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    D0.d_2.N(composer, contentMaterialized, setModifier)
                    (auxiliary as ComposableBody).invoke(composer, 0)
                    // The first endNode closes the content box and the second closes the outer
                    // toolbar box, in reverse order of opening.
                    composer.endNode()
                    composer.endNode()
                }
            }
            else -> {
                // Any kind other than 0, 1, 2 and 4 lands here, 3 included.
                val composer = first as androidx.compose.runtime.Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes the body, null, the padding, a no-argument action and the content
                    // slot straight to ScreenLayouts.screen; every cast throws if the fields hold
                    // other types.
                    ScreenLayouts.screen(target as ComposableBody, null, extra as PaddingSpec, callback as Function0<Unit>, auxiliary as ContentSlot, composer, 0, 2)
                }
            }
        }
    }
}
