/*
 * Renders the two-factor code entry body as one column node holding a title, a description from
 * descriptionRes, a code input, a status area and a bottom button. invoke picks a branch by
 * variant and casts state to the matching state class, so a variant paired with another state type
 * throws ClassCastException. The three branches differ only in the state class, the replace-group
 * keys, the handler classes and their first arguments, the status-area label and the loading
 * content. Handlers that wrap onEvent are kept in the composer's remembered slots across
 * recompositions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.twofactor2


import androidx.compose.ui.text.font.FontWeight

import androidx.compose.runtime.State
import androidx.compose.runtime.Composer

import actions.ActionContent
import actions.ActionHandler

import androidx.compose.foundation.layout.HorizontalAlignElement

import app.ui4.e6

import app.ui.components2.J3_2
import app.ui.components2.W2_2

import app.ui.components2.u4_2

import callbacks.Callback

import clicks.ClickHandler

import handlers.InputHandler

import k0.j_2
import k0.v_2

import loginstate.LoginVerificationState

import o1.k_2

import releasestate.ReleaseVerificationState

import releaseui.ReleaseLoading

import sendstate.SendVerificationState

import sendui.SendLoading

import status.Loading

import theme.AppColors as AppTheme
import theme.ThemeLocals

import app.style.AppFonts
import app.style.TextDefaults

import verification.VerificationState

import androidx.compose.ui.text.TextStyle

import z0.J1_2

/**
 * Two-factor code entry body shared by the login, release and send flows.
 * [variant] selects the flow: 0 login, 1 release, anything else send.
 */
class TwoFactorContent(
    @JvmField val descriptionRes: Int,
    @JvmField val state: VerificationState,
    @JvmField val errorRes: Int?,
    @JvmField val onEvent: (Any?) -> Unit,
    @JvmField val bottomPadding: State<*>,
    @JvmField val variant: Int
) : (Any?, Any?) -> Any? {

    /**
     * Compose calls this with the composer and the changed flags. Every path returns Unit,
     * including the early skip.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // Only 0 and 1 match exactly, so variant 2 and variant -1 both render the send flow. Each
        // branch casts state, so a mismatched state type throws ClassCastException.
        when (this.variant) {
            0 -> {
                val composer = composerArg as Composer
                // Skips the whole body when the low two bits of changed are 2 and the composer
                // allows skipping. For example, changed 6 gives 6 and 3 = 2 and can skip, while
                // changed 1 gives 1 and is never skipped here.
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val modifier = androidx.compose.ui.Modifier
                val columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c, 16.0f)
                val measurePolicy = v_2.a(j_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = P0.a_2.d(composer, columnModifier)
                val factory = k_2.b
                // Opens the column's node before any child is emitted, and the title, description,
                // input, status area and button below all sit inside it until endNode. The skip
                // return above runs before this point, so it needs no matching endNode.
                composer.startReusableNode()
                // A new composition builds the node from factory, and later ones reuse the
                // existing node. The property calls that follow apply to whichever node is
                // current.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                D0.d_2.N(composer, measurePolicy, k_2.f)
                D0.d_2.N(composer, localMap, k_2.e)
                val setCompositeKeyHash = k_2.g
                // The key hash is handed on only for a new node or when the remembered value
                // differs from compoundKeyHash, so unchanged recompositions avoid the call.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    D0.d_2.N(composer, compositeKeyHash, setCompositeKeyHash)
                }
                D0.d_2.N(composer, materialized, k_2.d)
                // Title and button text use fixed resource ids shared by all three flows, styled
                // Bold with AppFonts.family. Only their colors come from the theme.
                val title = c6.q3_2.b(2132019336, composer)
                val titleSize = b6.o6_2.b(28)
                val titleLineHeight = b6.o6_2.b(32)
                val fontFamily = AppFonts.family
                val fontWeight = FontWeight.Bold
                val lineHeightStyle = TextDefaults.platformStyle
                val themeLocal = ThemeLocals.LocalAppTheme
                // Title color comes from the LocalAppTheme composition local, so a different
                // AppTheme provided higher in the tree recolors it.
                val titleColor = (composer.consume(themeLocal) as AppTheme).colors.primaryText
                J1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    x1.L_2.create(titleColor, titleSize, fontWeight, fontFamily, 0L, 0, titleLineHeight, lineHeightStyle, 16121816), composer, 0, 0, 65534)
                // descriptionRes is the only text resource taken from the constructor, and it is
                // resolved again on each composition.
                val description = c6.q3_2.b(descriptionRes, composer)
                val descriptionStyle = x1.L_2.a(e6.a(composer), (composer.consume(themeLocal) as AppTheme).colors.secondaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214)
                val bodyStyle = e6.a(composer)
                u4_2.a(description,
                    androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13),
                    descriptionStyle, false, 0, 0, null, null, 0L, 0, bodyStyle.toSpanStyle(), null, composer, 48, 0, 3064)
                val loginState = this.state as LoginVerificationState
                val code = loginState.code
                val loading = Loading
                val status = loginState.status
                val verifying = loginState.isVerifying
                // Input is disabled while a request runs, meaning isVerifying is true or status is
                // the Loading object. For instance, isVerifying false with status Loading gives
                // false.
                val inputEnabled = !verifying && status != loading
                // The replace group brackets the conditional resource lookup, so compositions with
                // and without errorRes keep a consistent slot layout. A null errorRes yields a
                // null errorText.
                composer.startReplaceGroup(2066621075)
                val error = errorRes
                val errorText = if (error == null) null else c6.q3_2.b(error, composer)
                composer.endReplaceGroup()
                val inputModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 80.0f, 0.0f, 0.0f, 13), 1.0f)
                composer.startReplaceGroup(2066615638)
                val onEvent = this.onEvent
                // composer.changed compares onEvent with the value recorded in the previous
                // composition and stores the new one. A new callback instance therefore
                // invalidates the remembered handler.
                val onEventChanged = composer.changed(onEvent)
                var onCodeChange = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // The handler is built once and stored with b0. It is rebuilt only when f(onEvent)
                // is true or G() returns the androidx.compose.runtime.Composer.Empty marker, so repeated runs pass the same
                // instance to W2_2.
                if (onEventChanged || onCodeChange === empty) {
                    onCodeChange = InputHandler(6, onEvent)
                    composer.updateRememberedValue(onCodeChange)
                }
                // The cast relies on the remembered slot holding the InputHandler stored above,
                // and the group key keeps that slot apart from the button handler's.
                val onCodeChangeFunction = onCodeChange as (String) -> Unit
                composer.endReplaceGroup()
                // The input receives the state's code, the remembered handler, the modifier with
                // an 80.0f argument, inputEnabled and the possibly null errorText.
                W2_2.a(code, onCodeChangeFunction, inputModifier, inputEnabled, errorText, null, composer, 384, 32)
                // Each arm uses its own replace-group key, so flipping hasSecondaryAction between
                // compositions discards the other arm's slots instead of reusing them.
                if (loginState.hasSecondaryAction) {
                    composer.startReplaceGroup(-359030867)
                    // The busy flag is the exact negation of inputEnabled: isVerifying true gives
                    // true here and disables the input at the same time. The string is a label
                    // passed along with it.
                    b6.q0_2.b(verifying || status == loading, null, null, "Login2FaLoadingCrossfade",
                        L0.l.b(1407994944, ActionContent(3, loginState, onEvent), composer), composer, 27648, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-358059885)
                    // Without a secondary action, the same busy flag drives LoginLoading.content
                    // instead.
                    androidx.compose.animation.a_2.d(verifying || status == loading, null, null, null, null,
                        LoginLoading.content, composer, 1572870)
                    composer.endReplaceGroup()
                }
                k0.c_2.b(composer, f0.x_2.L(modifier, 1.0f))
                val buttonText = c6.q3_2.b(2132017706, composer)
                val buttonSize = b6.o6_2.b(15)
                val buttonLineHeight = b6.o6_2.b(24)
                val buttonColor = (composer.consume(themeLocal) as AppTheme).colors.primaryText
                val buttonStyle = x1.L_2.create(buttonColor, buttonSize, fontWeight, fontFamily, 0L, 0, buttonLineHeight, lineHeightStyle, 16121816)
                // Reading bottomPadding.value during composition ties this body to that State, so
                // a new padding value triggers recomposition. A value that is not a Dp throws at
                // the cast.
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 0.0f,
                    (bottomPadding.value as androidx.compose.ui.unit.Dp).value, 7)
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                // HorizontalAlignElement with CenterHorizontally centers the button, while
                // Alignment.Start was passed when building the column's measure policy for the
                // other children.
                val buttonModifier = paddedModifier.then(HorizontalAlignElement(centerHorizontally))
                composer.startReplaceGroup(2066680882)
                val onEventChangedForButton = composer.changed(onEvent)
                var onButtonClick = composer.rememberedValue()
                // Uses the same remember pattern as the input handler but under its own group key.
                // Here ActionHandler(14, onEvent) is stored and used as a no-argument callback.
                if (onEventChangedForButton || onButtonClick === empty) {
                    onButtonClick = ActionHandler(14, onEvent)
                    composer.updateRememberedValue(onButtonClick)
                }
                val onButtonClickFunction = onButtonClick as () -> Unit
                composer.endReplaceGroup()
                // The button gets buttonEnabled from the state, not inputEnabled, so the two flags
                // can differ.
                J3_2.a(buttonText, onButtonClickFunction, buttonModifier, buttonStyle, null, loginState.buttonEnabled, 0.0f, null, composer, 0, 208)
                // Closes the column node opened by startReusableNode, and it must follow every
                // child emitted in this branch.
                composer.endNode()
                return Unit
            }
            // Release flow, with the same layout and rules as variant 0. It uses
            // ReleaseVerificationState, its own group keys, InputHandler(14), Callback(10) for the
            // button and ReleaseLoading.content.
            1 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val modifier = androidx.compose.ui.Modifier
                val columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c, 16.0f)
                val measurePolicy = v_2.a(j_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = P0.a_2.d(composer, columnModifier)
                val factory = k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                D0.d_2.N(composer, measurePolicy, k_2.f)
                D0.d_2.N(composer, localMap, k_2.e)
                val setCompositeKeyHash = k_2.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    D0.d_2.N(composer, compositeKeyHash, setCompositeKeyHash)
                }
                D0.d_2.N(composer, materialized, k_2.d)
                val title = c6.q3_2.b(2132019336, composer)
                val titleSize = b6.o6_2.b(28)
                val titleLineHeight = b6.o6_2.b(32)
                val fontFamily = AppFonts.family
                val fontWeight = FontWeight.Bold
                val lineHeightStyle = TextDefaults.platformStyle
                val themeLocal = ThemeLocals.LocalAppTheme
                val titleColor = (composer.consume(themeLocal) as AppTheme).colors.primaryText
                J1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    x1.L_2.create(titleColor, titleSize, fontWeight, fontFamily, 0L, 0, titleLineHeight, lineHeightStyle, 16121816), composer, 0, 0, 65534)
                val description = c6.q3_2.b(descriptionRes, composer)
                val descriptionStyle = x1.L_2.a(e6.a(composer), (composer.consume(themeLocal) as AppTheme).colors.secondaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214)
                val bodyStyle = e6.a(composer)
                u4_2.a(description,
                    androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13),
                    descriptionStyle, false, 0, 0, null, null, 0L, 0, bodyStyle.toSpanStyle(), null, composer, 48, 0, 3064)
                // Throws ClassCastException when variant 1 is paired with a login or send state.
                val releaseState = this.state as ReleaseVerificationState
                val code = releaseState.code
                val loading = Loading
                val status = releaseState.status
                val verifying = releaseState.isVerifying
                val inputEnabled = !verifying && status != loading
                composer.startReplaceGroup(1765963888)
                val error = errorRes
                val errorText = if (error == null) null else c6.q3_2.b(error, composer)
                composer.endReplaceGroup()
                val inputModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 80.0f, 0.0f, 0.0f, 13), 1.0f)
                composer.startReplaceGroup(1765958451)
                val onEvent = this.onEvent
                val onEventChanged = composer.changed(onEvent)
                var onCodeChange = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (onEventChanged || onCodeChange === empty) {
                    // InputHandler gets 14 here, where login uses 6 and send uses 19, and the rest
                    // of the call matches.
                    onCodeChange = InputHandler(14, onEvent)
                    composer.updateRememberedValue(onCodeChange)
                }
                val onCodeChangeFunction = onCodeChange as (String) -> Unit
                composer.endReplaceGroup()
                W2_2.a(code, onCodeChangeFunction, inputModifier, inputEnabled, errorText, null, composer, 384, 32)
                if (releaseState.hasSecondaryAction) {
                    composer.startReplaceGroup(-1089468824)
                    // Same busy flag as login, with a release-specific label and ActionContent
                    // built with 4 and the release state.
                    b6.q0_2.b(verifying || status == loading, null, null, "ReleaseCrypto2FaLoadingCrossfade",
                        L0.l.b(141531071, ActionContent(4, releaseState, onEvent), composer), composer, 27648, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1088490154)
                    // Without a secondary action, ReleaseLoading.content is driven by the busy
                    // flag.
                    androidx.compose.animation.a_2.d(verifying || status == loading, null, null, null, null,
                        ReleaseLoading.content, composer, 1572870)
                    composer.endReplaceGroup()
                }
                k0.c_2.b(composer, f0.x_2.L(modifier, 1.0f))
                val buttonText = c6.q3_2.b(2132017706, composer)
                val buttonSize = b6.o6_2.b(15)
                val buttonLineHeight = b6.o6_2.b(24)
                val buttonColor = (composer.consume(themeLocal) as AppTheme).colors.primaryText
                val buttonStyle = x1.L_2.create(buttonColor, buttonSize, fontWeight, fontFamily, 0L, 0, buttonLineHeight, lineHeightStyle, 16121816)
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 0.0f,
                    (bottomPadding.value as androidx.compose.ui.unit.Dp).value, 7)
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                val buttonModifier = paddedModifier.then(HorizontalAlignElement(centerHorizontally))
                composer.startReplaceGroup(1766023951)
                val onEventChangedForButton = composer.changed(onEvent)
                var onButtonClick = composer.rememberedValue()
                if (onEventChangedForButton || onButtonClick === empty) {
                    // The button handler is a Callback rather than the ActionHandler of the login
                    // branch, and it is remembered the same way.
                    onButtonClick = Callback(10, onEvent)
                    composer.updateRememberedValue(onButtonClick)
                }
                val onButtonClickFunction = onButtonClick as () -> Unit
                composer.endReplaceGroup()
                // Passes releaseState.buttonEnabled, not inputEnabled, to J3_2.
                J3_2.a(buttonText, onButtonClickFunction, buttonModifier, buttonStyle, null, releaseState.buttonEnabled, 0.0f, null, composer, 0, 208)
                composer.endNode()
                return Unit
            }
            else -> {
                // Send flow, used for every variant other than 0 and 1. It uses the same layout
                // with SendVerificationState, InputHandler(19), ClickHandler(6) and
                // SendLoading.content.
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val modifier = androidx.compose.ui.Modifier
                val columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c, 16.0f)
                val measurePolicy = v_2.a(j_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = P0.a_2.d(composer, columnModifier)
                val factory = k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                D0.d_2.N(composer, measurePolicy, k_2.f)
                D0.d_2.N(composer, localMap, k_2.e)
                val setCompositeKeyHash = k_2.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    D0.d_2.N(composer, compositeKeyHash, setCompositeKeyHash)
                }
                D0.d_2.N(composer, materialized, k_2.d)
                val title = c6.q3_2.b(2132019336, composer)
                val titleSize = b6.o6_2.b(28)
                val titleLineHeight = b6.o6_2.b(32)
                val fontFamily = AppFonts.family
                val fontWeight = FontWeight.Bold
                val lineHeightStyle = TextDefaults.platformStyle
                val themeLocal = ThemeLocals.LocalAppTheme
                val titleColor = (composer.consume(themeLocal) as AppTheme).colors.primaryText
                J1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    x1.L_2.create(titleColor, titleSize, fontWeight, fontFamily, 0L, 0, titleLineHeight, lineHeightStyle, 16121816), composer, 0, 0, 65534)
                val description = c6.q3_2.b(descriptionRes, composer)
                val descriptionStyle = x1.L_2.a(e6.a(composer), (composer.consume(themeLocal) as AppTheme).colors.secondaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214)
                val bodyStyle = e6.a(composer)
                u4_2.a(description,
                    androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13),
                    descriptionStyle, false, 0, 0, null, null, 0L, 0, bodyStyle.toSpanStyle(), null, composer, 48, 0, 3064)
                // Throws ClassCastException when a login or release state reaches this branch.
                val sendState = this.state as SendVerificationState
                val code = sendState.code
                val loading = Loading
                val status = sendState.status
                val verifying = sendState.isVerifying
                val inputEnabled = !verifying && status != loading
                composer.startReplaceGroup(-440390375)
                val error = errorRes
                val errorText = if (error == null) null else c6.q3_2.b(error, composer)
                composer.endReplaceGroup()
                val inputModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 80.0f, 0.0f, 0.0f, 13), 1.0f)
                composer.startReplaceGroup(-440395812)
                val onEvent = this.onEvent
                val onEventChanged = composer.changed(onEvent)
                var onCodeChange = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (onEventChanged || onCodeChange === empty) {
                    onCodeChange = InputHandler(19, onEvent)
                    composer.updateRememberedValue(onCodeChange)
                }
                val onCodeChangeFunction = onCodeChange as (String) -> Unit
                composer.endReplaceGroup()
                // As in the other branches, the code input is disabled whenever the send state is
                // verifying or its status is Loading.
                W2_2.a(code, onCodeChangeFunction, inputModifier, inputEnabled, errorText, null, composer, 384, 32)
                if (sendState.hasSecondaryAction) {
                    composer.startReplaceGroup(-766974334)
                    // ActionContent gets 6 and the send state here, and the label string differs
                    // from the other two flows.
                    b6.q0_2.b(verifying || status == loading, null, null, "SendCrypto2FaLoadingCrossfade",
                        L0.l.b(-1012098022, ActionContent(6, sendState, onEvent), composer), composer, 27648, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-765998547)
                    // SendLoading.content is shown under the same busy flag when there is no
                    // secondary action.
                    androidx.compose.animation.a_2.d(verifying || status == loading, null, null, null, null,
                        SendLoading.content, composer, 1572870)
                    composer.endReplaceGroup()
                }
                k0.c_2.b(composer, f0.x_2.L(modifier, 1.0f))
                val buttonText = c6.q3_2.b(2132017706, composer)
                val buttonSize = b6.o6_2.b(15)
                val buttonLineHeight = b6.o6_2.b(24)
                val buttonColor = (composer.consume(themeLocal) as AppTheme).colors.primaryText
                val buttonStyle = x1.L_2.create(buttonColor, buttonSize, fontWeight, fontFamily, 0L, 0, buttonLineHeight, lineHeightStyle, 16121816)
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 0.0f,
                    (bottomPadding.value as androidx.compose.ui.unit.Dp).value, 7)
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                val buttonModifier = paddedModifier.then(HorizontalAlignElement(centerHorizontally))
                composer.startReplaceGroup(-440330408)
                val onEventChangedForButton = composer.changed(onEvent)
                var onButtonClick = composer.rememberedValue()
                if (onEventChangedForButton || onButtonClick === empty) {
                    // ClickHandler(6, onEvent) is the send button's callback and lives in the
                    // remembered slot of group -440330408.
                    onButtonClick = ClickHandler(6, onEvent)
                    composer.updateRememberedValue(onButtonClick)
                }
                val onButtonClickFunction = onButtonClick as () -> Unit
                composer.endReplaceGroup()
                // Passes sendState.buttonEnabled, not inputEnabled, to J3_2.
                J3_2.a(buttonText, onButtonClickFunction, buttonModifier, buttonStyle, null, sendState.buttonEnabled, 0.0f, null, composer, 0, 208)
                // Ends the send branch's column node, which the early skip return at the top never
                // reaches.
                composer.endNode()
                return Unit
            }
        }
    }
}
