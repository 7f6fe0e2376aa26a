/*
 * Emits one of several settings screen blocks through a Compose Composer, as one three-argument
 * function object whose integer kind picks the block. The five stored values are read differently
 * per kind: a list state and content builder for kind 0, a verification state with a focus
 * requester and callbacks for kind 1, a collection with a selected account for kind 2, two strings
 * with two colour holders for kind 3, and an input form for every other kind. Each branch caches
 * its callbacks in the composer's remembered slots and rebuilds them only when the values they
 * close over change. It then hands those callbacks to shared list, text field, button and panel
 * components.
 */
package app.ui.components


import actions.ActionLambda
import callbacks.CallbackLambda
import clickactions.ClickLambda
import com.velravik.domain.features.bankaccount.models.MyBankAccount
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import components.FormComponents
import app.ui4.KeyboardHeightUtils
import components.ListComponents
import components.ScrollModifiers
import components.TextStyles
import components.TextUnits
import app.ui4.TwoFactorAuthComponents

import androidx.compose.runtime.Composer

import app.tiles.StateHolder
import focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import app.style.AppFonts
import app.style.TextDefaults as AppTextDefaults
import androidx.compose.ui.graphics.Color as ColorValue
import groups.GroupHelpers
import helpers.ComposeHelpers
import inputform.InputFormState
import androidx.compose.foundation.layout.Arrangement

import androidx.compose.foundation.layout.PaddingValues
import layout.Spacers
import layoutcallbacks.PositionLambda
import listcontent.ListContentLambda
import lists.ListState
import node.NodeOps
import screen.ListConfig
import screen.ListContent
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import text.TextComponents
import textlayout.TextAlignment
import textstyle.TextStyle
import theme.AppColors
import theme.ThemeLocals
import twofactor.VerificationUiState
import androidx.compose.ui.Alignment

import units.DpValue
import valuecallbacks.ValueChangeLambda
import widgets.Buttons
import app.ui.components2.ComposeWidgets
import widgets.StatePanels
import app.ui.components2.StringResources

/**
 * Holds one block's inputs in untyped fields so that a single class can serve every kind. invoke
 * casts the fields back only when they are used, so pairing a kind with values of the wrong types
 * fails with a ClassCastException only when that branch runs. The primary constructor lets the
 * caller set kind directly. The two secondary constructors fix kind to 4 and 1 and place their
 * arguments into the shared fields.
 */
class SettingsScreenContent(
    val kind: Int,
    val payload: Any?,
    val extra: Any?,
    val onChange: Any?,
    val onAction: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the form variant with kind 4. Kind 4 has no branch of its own, so the else branch
     * draws it. That branch reads payload as the form state, extra as the focus requester,
     * onChange as a one-argument event sink and onAction as a no-argument callback.
     */
    constructor(
        formState: InputFormState,
        onChange: Function1<*, *>,
        focusRequester: FocusRequester,
        onAction: Function0<*>,
    ) : this(4, formState, focusRequester, onChange, onAction)

    /**
     * Builds the verification variant with kind 1. The state goes to payload and the focus
     * requester to extra. The loaded result that decides what kind 1 shows does not come through
     * this constructor; it arrives later as invoke's first argument.
     */
    constructor(
        onChange: Function1<*, *>,
        uiState: VerificationUiState,
        focusRequester: FocusRequester,
        onAction: Function1<*, *>,
    ) : this(1, uiState, focusRequester, onChange, onAction)

    // Renders one of several content blocks, selected by kind.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(colScope: Any?, rawComposer: Any?, changed: Any?): Any? {
        // Only kind 1 reads the first argument, using it as the loaded result; every other branch
        // ignores it. Kinds 0, 2, 3 and the else branch read changed as a Number and may skip,
        // whereas kind 1 never reads it and so never skips. Every branch returns Unit.
        when (kind) {
            0 -> {
                val composer = rawComposer as Composer
                // The skip test passes when the changed flags masked with 0x11 equal 16 and the
                // composer reports skipping. In that case nothing is emitted again and the
                // composer jumps to the end of the current group, keeping what the last
                // composition produced. Otherwise the list is emitted again.
                if (((changed as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Padding is built from 0, 8, 0 and 32, with 5 as the last argument, and
                    // reaches itemList as its third argument.
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 8f, 0.0f, 32f, 5)
                    val fillWidth = androidx.compose.foundation.layout.c_2.c
                    // Keeping the remembered item builder inside this keyed group places its slot
                    // at the same position on every recomposition.
                    composer.startReplaceableGroup(-191142220)
                    val listContent = extra as ListContent
                    val contentChanged = composer.changedInstance(listContent)
                    val callback = onChange as Function1<Any?, Unit>
                    // The changes are combined with or rather than ||, so every changed and
                    // changedInstance call runs on each pass. Each such call also records the
                    // current value for the next comparison, so short-circuiting would leave later
                    // inputs unrecorded.
                    val callbackChanged = contentChanged or composer.changed(callback)
                    val config = onAction as ListConfig
                    val invalid = callbackChanged or composer.changedInstance(config)
                    var action = composer.rememberedValue()
                    // A new ListContentLambda is built only when listContent, callback or config
                    // differs from the last pass, or on the first pass while the slot still holds
                    // Composer.Empty. Otherwise the cached instance is reused, so itemList keeps
                    // receiving the same builder object.
                    if (invalid || action === androidx.compose.runtime.Composer.Empty) {
                        action = ListContentLambda(listContent, callback, config, 1)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    // The cast of payload to ListState means kind 0 also requires extra to be a
                    // ListContent, onChange a one-argument function and onAction a ListConfig.
                    ListComponents.itemList(fillWidth, payload as ListState, contentPadding, false, null, null, null, false, action as Function1<Any?, Unit>, composer, 390, 248)
                }
                return Unit
            }
            // Kind 1 chooses by the type of the first argument. A SuccessResult draws the full
            // verification form, an ErrorResult draws a retry panel, and anything else, null
            // included, draws nothing. Each outcome opens its own keyed group, so a change of
            // outcome replaces the whole content instead of reusing slots from a different layout.
            1 -> {
                val composer = rawComposer as Composer
                val result = colScope
                val isSuccess = result is SuccessResult<*>
                val empty = androidx.compose.runtime.Composer.Empty
                val onEvent = onChange as Function1<Any?, Unit>
                if (isSuccess) {
                    composer.startReplaceableGroup(1226549909)
                    val companion = androidx.compose.ui.Modifier
                    val fillSize = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = k0.o_2.e(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = P0.a_2.d(composer, fillSize)
                    val nodeFactory = NodeOps.constructor
                    // The box node is created from nodeFactory while inserting and reused on later
                    // passes. Its measure policy, composition locals and modifier are then each
                    // passed with their matching NodeOps setter.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    D0.d_2.N(composer, boxPolicy, setMeasurePolicy)
                    val setCompositionLocals = NodeOps.setCompositionLocals
                    D0.d_2.N(composer, boxLocals, setCompositionLocals)
                    val setCompositeKeyHash = NodeOps.setCompositeKeyHash
                    // The composite key hash is applied only on insert or when the remembered hash
                    // differs from the current one, so recompositions with an unchanged hash skip
                    // that call.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    D0.d_2.N(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val small = 8f
                    val medium = 16f
                    // The bottom padding state is built from medium (16) and small (8). Its value
                    // is read later as a DpValue and used for the submit button's modifier.
                    val bottomPadding = KeyboardHeightUtils.bottomPaddingState(medium, small, composer, 54, 0)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // The column's modifier includes a scroll driven by a remembered scroll state,
                    // combined with medium as its second value.
                    val columnPadding = androidx.compose.foundation.layout.a_2.q(ScrollModifiers.scroll(fillSize, ScrollModifiers.rememberScroll(composer)), 0.0f, medium, 0.0f, 0.0f, 13)
                    val columnPolicy = k0.v_2.a(Arrangement.Top, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = P0.a_2.d(composer, columnPadding)
                    // A second reusable node, for the column, is emitted inside the box. It
                    // repeats the same node setup with the column's own policy, locals, key hash
                    // and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    D0.d_2.N(composer, columnPolicy, setMeasurePolicy)
                    D0.d_2.N(composer, columnLocals, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    D0.d_2.N(composer, columnModifier, setModifier)
                    val uiState = payload as VerificationUiState
                    val codeValue = uiState.codeValue
                    val loading = DownloadLoading.INSTANCE
                    val submitState = uiState.submitState
                    // isLoading is true only while submitState is the DownloadLoading singleton.
                    // It is passed to the text field, and its opposite also gates the submit
                    // button further down.
                    val isLoading = submitState == loading
                    // This modifier combines medium with the FocusRequester held in extra, so it
                    // fails with a ClassCastException if extra holds anything else.
                    val focusModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.a_2.o(companion, medium, 0.0f, 2), extra as FocusRequester)
                    composer.startReplaceableGroup(-1910976460)
                    val onPositioned = onAction as Function1<Any?, Unit>
                    val positionedChanged = composer.changed(onPositioned)
                    var positionCallback = composer.rememberedValue()
                    // The positioned callback wraps onAction, which this kind expects to take one
                    // argument. The callback is rebuilt only when onAction changes.
                    if (positionedChanged || positionCallback === empty) {
                        positionCallback = CallbackLambda(15, onPositioned)
                        composer.updateRememberedValue(positionCallback)
                    }
                    composer.endReplaceGroup()
                    val fieldModifier = androidx.compose.ui.layout.a_2.d(focusModifier, positionCallback as Function1<Any?, Unit>)
                    composer.startReplaceableGroup(-1910987897)
                    val valueChanged = composer.changed(onEvent)
                    var onValueChanged = composer.rememberedValue()
                    if (valueChanged || onValueChanged === empty) {
                        onValueChanged = CallbackLambda(16, onEvent)
                        composer.updateRememberedValue(onValueChanged)
                    }
                    // The keyboard-done action also wraps onEvent. The Boolean from
                    // restartGroupChanged decides whether a new ActionLambda replaces the cached
                    // one, and the group closes only after both callbacks are settled.
                    val doneChanged = GroupHelpers.restartGroupChanged(composer, false, -1910985276, onEvent)
                    var onKeyboardDone = composer.rememberedValue()
                    if (doneChanged || onKeyboardDone === empty) {
                        onKeyboardDone = ActionLambda(14, onEvent)
                        composer.updateRememberedValue(onKeyboardDone)
                    }
                    composer.endReplaceGroup()
                    // The field shows codeValue with the state's label, hint and error, and
                    // receives isLoading as its eighth argument.
                    ComposeWidgets.AmpleTextField(codeValue, uiState.inputLabel, uiState.inputHint, uiState.inputError, onValueChanged as Function1<Any?, Unit>, onKeyboardDone as Function0<Unit>, fieldModifier, isLoading, null, composer, 0, 256)
                    val titleModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, 20f, 0.0f, 0.0f, 13)
                    TwoFactorAuthComponents.infoSection(uiState.title, titleModifier, composer, 48)
                    val sectionTop = 40f
                    val noticeModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, sectionTop, 0.0f, 0.0f, 13)
                    TwoFactorAuthComponents.noticeSection(uiState.notice, noticeModifier, composer, 48)
                    // The method is taken from the SuccessResult's result, so a success carrying
                    // anything other than a TwoFactorAuthMethod fails here with a
                    // ClassCastException.
                    val method = (result as SuccessResult<*>).result as TwoFactorAuthMethod
                    val contact = uiState.contact
                    val contactPrimary = contact.primary
                    composer.startReplaceableGroup(-1910943415)
                    val methodChanged = composer.changed(onEvent)
                    var onMethodAction = composer.rememberedValue()
                    if (methodChanged || onMethodAction === empty) {
                        // The method section's callback wraps the same onEvent as the other kind 1
                        // callbacks; only the wrapper class and the integer passed to it differ.
                        onMethodAction = CallbackLambda(17, onEvent)
                        composer.updateRememberedValue(onMethodAction)
                    }
                    composer.endReplaceGroup()
                    val sectionModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.q(companion, small, sectionTop, small, 0.0f, 8), 1.0f)
                    val contactSecondary = contact.secondary
                    val methodNote = uiState.methodNote
                    // The section receives the method together with its details and state, both
                    // contact values and the note, all taken from uiState.
                    TwoFactorAuthComponents.twoFactorSection(method, uiState.methodDetails, uiState.methodState, contactPrimary, contactSecondary, methodNote, onMethodAction as Function1<Any?, Unit>, sectionModifier, composer, 64)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(companion, 88f))
                    // This closes the column started above. The submit button that follows is
                    // built with the box scope's BottomCenter alignment, not as part of the
                    // scrolling column.
                    composer.endReplaceableGroup(true)
                    val submitText = StringResources.stringResource(2132017717, composer)
                    // The button is enabled only when canSubmit is true and no submission is
                    // loading. For example, canSubmit true with submitState equal to
                    // DownloadLoading gives false.
                    val submitEnabled = uiState.canSubmit && submitState != loading
                    // The modifier's last padding value is the current DpValue of bottomPadding,
                    // so the button's offset follows that state.
                    val submitModifier = androidx.compose.foundation.layout.a_2.q(boxScope.run { (companion).align(Alignment.BottomCenter) }, 0.0f, 0.0f, 0.0f, (bottomPadding.value as DpValue).value, 7)
                    composer.startReplaceableGroup(-1147481091)
                    val submitChanged = composer.changed(onEvent)
                    var onSubmit = composer.rememberedValue()
                    if (submitChanged || onSubmit === empty) {
                        onSubmit = ActionLambda(15, onEvent)
                        composer.updateRememberedValue(onSubmit)
                    }
                    composer.endReplaceGroup()
                    Buttons.OutlinedTextButton(submitText, onSubmit as Function0<Unit>, submitModifier, null, submitEnabled, false, null, 0.0f, 0.0f, null, null, null, null, null, composer, 0, 0, 16360)
                    composer.endReplaceableGroup(true)
                    composer.endReplaceGroup()
                } else if (result is ErrorResult<*>) {
                    // The error branch nests a second keyed group around its remembered retry
                    // action, which wraps onEvent in an ActionLambda.
                    composer.startReplaceableGroup(1229703725)
                    composer.startReplaceableGroup(-1068708494)
                    val retryChanged = composer.changed(onEvent)
                    var onRetry = composer.rememberedValue()
                    if (retryChanged || onRetry === empty) {
                        onRetry = ActionLambda(16, onEvent)
                        composer.updateRememberedValue(onRetry)
                    }
                    composer.endReplaceGroup()
                    StatePanels.EmptyStatePanel(onRetry as Function0<Unit>, null, StringResources.stringResource(2132018063, composer), null, null, composer, 0, 26)
                    composer.endReplaceGroup()
                } else {
                    // Any other result opens and closes an empty group, so this branch still holds
                    // a keyed group of its own.
                    composer.startReplaceableGroup(1229986166)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            // Kind 2 reads payload as a collection, extra as a MyBankAccount, onChange as a
            // one-argument callback and onAction as a no-argument callback. An empty collection
            // shows a message instead of the list, and in both cases the add button follows.
            2 -> {
                val composer = rawComposer as Composer
                if (((changed as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val banks = payload
                    val companion = androidx.compose.ui.Modifier
                    // A payload that is not a Collection, null included, fails this cast before
                    // any content is drawn.
                    if ((banks as Collection<*>).isEmpty()) {
                        composer.startReplaceableGroup(340628997)
                        val titleText = StringResources.stringResource(2132018273, composer)
                        val fontSize = TextUnits.sp(14)
                        val lineHeight = TextUnits.sp(20)
                        val fontFamily = AppFonts.family
                        val fontWeight = FontWeight.titleWeight
                        val platformStyle = AppTextDefaults.platformStyle
                        val colorsLocal = ThemeLocals.localColors
                        // Both the style colour and the explicit text colour are read from the
                        // same theme colours local: primary for the style, secondary for the text.
                        val styleColor = (composer.consume(colorsLocal) as AppColors).content.primary
                        val titleStyle = x1.L_2.create(styleColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816)
                        val titleColor = (composer.consume(colorsLocal) as AppColors).content.secondary
                        val fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
                        val horizontal = 12f
                        TextComponents.BasicText(titleText, androidx.compose.foundation.layout.a_2.q(fillWidth, horizontal, 0.0f, horizontal, 24f, 2), titleColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceableGroup(339533891)
                        val spacing = 8f
                        // The list padding is 8 at the start, top and end, and 16 at the bottom.
                        val paddingValues = PaddingValues(spacing, spacing, spacing, 16f)
                        composer.startReplaceableGroup(980791461)
                        val changedBanks = composer.changedInstance(banks)
                        val myBankAccount = extra as MyBankAccount
                        val changedBank = changedBanks or composer.changedInstance(myBankAccount)
                        val cb = onChange as Function1<Any?, Unit>
                        val changedCb = changedBank or composer.changed(cb)
                        var action = composer.rememberedValue()
                        // The builder is rebuilt when the collection, the selected account or the
                        // callback changes. Because changedInstance compares by identity, a new
                        // collection with equal contents still counts as changed.
                        if (changedCb || action === androidx.compose.runtime.Composer.Empty) {
                            action = ListContentLambda(banks, myBankAccount, cb, 8)
                            composer.updateRememberedValue(action)
                        }
                        composer.endReplaceGroup()
                        ListComponents.itemList(null, null, paddingValues, false, null, null, null, false, action as Function1<Any?, Unit>, composer, 0, 251)
                        composer.endReplaceGroup()
                    }
                    val addBankText = StringResources.stringResource(2132018268, composer)
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
                    val horizontal = 12f
                    val buttonModifier = androidx.compose.foundation.layout.a_2.q(fillWidth, horizontal, 0.0f, horizontal, 24f, 2)
                    // The add button appears under either the message or the list. It is always
                    // enabled, and it takes onAction directly rather than through a remembered
                    // wrapper.
                    Buttons.OutlinedTextButton(addBankText, onAction as Function0<Unit>, buttonModifier, null, true, false, null, 0.0f, 0.0f, null, null, null, null, null, composer, 24960, 0, 16360)
                }
                return Unit
            }
            // Kind 3 draws three texts in order: payload, then a " | " separator, then extra. The
            // outer two take their colours from the current values of the StateHolder objects in
            // onChange and onAction, each cast to a colour value.
            3 -> {
                val composer = rawComposer as Composer
                if (((changed as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val baseStyle = TextStyles.textStyle(composer)
                    val firstColor = ((onChange as StateHolder).value as ColorValue).value
                    TextComponents.BasicText(payload as String, null, firstColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, baseStyle, composer, 0, 0, 65530)
                    val labelStyle = TextStyles.textStyle(composer)
                    // The separator uses the theme's tertiary content colour instead of either
                    // holder's colour.
                    TextComponents.BasicText(" | ", null, (composer.consume(ThemeLocals.localColors) as AppColors).content.tertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530)
                    val amountStyle = TextStyles.textStyle(composer)
                    val secondColor = ((onAction as StateHolder).value as ColorValue).value
                    TextComponents.BasicText(extra as String, null, secondColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composer, 0, 0, 65530)
                }
                return Unit
            }
            else -> {
                // Every kind other than 0 to 3, including the 4 set by the form constructor, draws
                // the input form. It is a column holding the input field, an option row and the
                // action buttons.
                val composer = rawComposer as Composer
                if (((changed as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = Alignment.CenterHorizontally
                    val companion = androidx.compose.ui.Modifier
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
                    val horizontal = 16f
                    val padding16 = androidx.compose.foundation.layout.a_2.q(fillWidth, horizontal, 0.0f, horizontal, 24f, 2)
                    val columnPolicy = k0.v_2.a(Arrangement.Top, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val columnModifier = P0.a_2.d(composer, padding16)
                    val nodeFactory = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    D0.d_2.N(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    D0.d_2.N(composer, locals, NodeOps.setCompositionLocals)
                    val setCompositeKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    D0.d_2.N(composer, columnModifier, NodeOps.setModifier)
                    val formState = payload as InputFormState
                    val fieldValue = formState.fieldValue
                    composer.startReplaceableGroup(-445239636)
                    val onEvent = onChange as Function1<Any?, Unit>
                    val eventChanged = composer.changed(onEvent)
                    var onValueChanged = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // All callbacks in this branch except the positioned one wrap the same
                    // onEvent, so each of them is rebuilt whenever onEvent changes.
                    if (eventChanged || onValueChanged === empty) {
                        onValueChanged = ValueChangeLambda(16, onEvent)
                        composer.updateRememberedValue(onValueChanged)
                    }
                    composer.endReplaceGroup()
                    val focusModifier = androidx.compose.ui.focus.a_2.a(companion, extra as FocusRequester)
                    composer.startReplaceableGroup(-445225805)
                    // Here onAction must be a no-argument function, unlike kind 1, where it takes
                    // one argument.
                    val onPositioned = onAction as Function0<Unit>
                    val positionedChanged = composer.changed(onPositioned)
                    var positionCallback = composer.rememberedValue()
                    if (positionedChanged || positionCallback === empty) {
                        positionCallback = PositionLambda(8, onPositioned)
                        composer.updateRememberedValue(positionCallback)
                    }
                    composer.endReplaceGroup()
                    // The field shows the form's fieldValue, reports edits through onValueChanged,
                    // and carries the focus requester and the positioned callback on a single
                    // modifier.
                    TextFields.InputField(fieldValue, onValueChanged as Function1<Any?, Unit>, androidx.compose.foundation.layout.a_2.s(androidx.compose.ui.layout.a_2.d(focusModifier, positionCallback as Function1<Any?, Unit>), 1), false, false, composer, 0, 24)
                    composer.startReplaceableGroup(-445220043)
                    val optionChanged = composer.changed(onEvent)
                    var onOptionClick = composer.rememberedValue()
                    if (optionChanged || onOptionClick === empty) {
                        onOptionClick = ClickLambda(14, onEvent)
                        composer.updateRememberedValue(onOptionClick)
                    }
                    composer.endReplaceGroup()
                    val optionModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, 8f, 0.0f, 0.0f, 13)
                    // The option row receives the form's optionState and reports taps through
                    // onOptionClick.
                    FormComponents.optionRow(formState.optionState, onOptionClick as Function0<Unit>, optionModifier, composer, 384)
                    composer.startReplaceableGroup(-445215186)
                    val primaryChanged = composer.changed(onEvent)
                    var onPrimary = composer.rememberedValue()
                    if (primaryChanged || onPrimary === empty) {
                        onPrimary = ClickLambda(15, onEvent)
                        composer.updateRememberedValue(onPrimary)
                    }
                    // As in kind 1, the Boolean from restartGroupChanged decides whether the
                    // secondary wrapper is rebuilt, and a single endReplaceGroup closes after both
                    // wrappers are settled.
                    val secondaryChanged = GroupHelpers.restartGroupChanged(composer, false, -445213556, onEvent)
                    var onSecondary = composer.rememberedValue()
                    if (secondaryChanged || onSecondary === empty) {
                        onSecondary = ClickLambda(16, onEvent)
                        composer.updateRememberedValue(onSecondary)
                    }
                    composer.endReplaceGroup()
                    // Both the primary and the secondary button actions lead back to onEvent
                    // through separate ClickLambda wrappers.
                    FormComponents.actionButtons(onPrimary as Function0<Unit>, onSecondary as Function0<Unit>, androidx.compose.foundation.layout.a_2.q(companion, 0.0f, 84f, 0.0f, 0.0f, 13), composer, 384)
                    composer.endReplaceableGroup(true)
                }
                return Unit
            }
        }
    }
}
