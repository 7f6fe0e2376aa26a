/*
 * Builds parts of a two-factor authentication settings screen by calling a Compose Composer
 * directly. Each composable opens a restart group and packs every parameter into two bits of a
 * flags word, marking it as changed or unchanged. If nothing changed and the composer is skipping,
 * the body is skipped; otherwise it emits row or column nodes with text inside. Afterwards each
 * one closes its group and, when a scope comes back, registers a restart object holding the same
 * arguments. ActionButton and TwoFactorMethodSection keep derived values in remembered slots
 * inside replace groups, and getLocales reads a Configuration's locales according to API level.
 */
package app.ui4


import actions.StateAction
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import app.ui4.U4_2

import callbacks.CallbackAction
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import content.ScreenBody
import kotlin.Pair
import request.Loading
import rows.TextPairBody
import screens.ScreenRestart
import settings.TwoFactorSettings
import shared.ContentRestart
import theme.AppColors
import theme.ThemeLocals as AppTheme
import twofactor.LabelStatus
import twofactor.TwoFactorScreenState
import twofactor.TwoFactorStatus
import twofactor.ValueStatus
import twofactorview.MessageRowRestart
import twofactorview.MethodCardContent
import twofactorview.MethodSectionRestart
import typography.Fonts
import app.style.TextDefaults

/**
 * Two-factor authentication settings UI pieces, written against the composer directly.
 */
object TwoFactorAuthComponents {

    /**
     * Emits a row with the secondary background color. Inside it is a box with the tertiary
     * background holding an item from a drawable resource, followed by text built from a string
     * resource with message as its only format argument.
     */
    @JvmStatic
    fun MessageRow(message: String, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.startRestartGroup(473198234)
        // Parameter flags use two bits each: the 0x6 slot is for message. A non-zero slot in
        // changed is kept as given; otherwise composer.changed(message) sets 4 (changed) or 2
        // (unchanged). Example: changed = 0 with the same message gives dirty = 2.
        val dirty = if ((changed and 6) == 0) (if (composer.changed(message)) 4 else 2) or changed else changed
        // The modifier slot is 0x30, with 32 for changed and 16 for unchanged. Example: changed =
        // 0 and both arguments unchanged gives flags = 2 or 16 = 18, which meets the skip test
        // below.
        val flags = if ((changed and 0x30) == 0) dirty or (if (composer.changed(modifier)) 32 else 16) else dirty
        // 0x13 masks bit 0 plus both groups, and 18 = 0x2 + 0x10. So the else branch is skipped
        // only when bit 0 is clear, both groups hold the value 2, and composer.skipping agrees.
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            val clipped = c6.o_2.e(modifier, r0.f_2.a())
            val colorsLocal = AppTheme.localColors
            // The cast assumes localColors supplies an AppColors; any other type fails with a
            // ClassCastException.
            val rowColor = (composer.consume(colorsLocal) as AppColors).background.secondary
            val rectangle = W0.O_2.a
            val rowBackground = androidx.compose.foundation.a_2.a(clipped, rowColor, rectangle)
            // This one value is passed for the row, for the icon box and as the first spacing
            // argument of the text modifier.
            val padding = 4f
            val rowModifier = androidx.compose.foundation.layout.a_2.m(rowBackground, padding)
            val rowPolicy = k0.p0_2.b(k0.j_2.a, centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = P0.a_2.d(composer, rowModifier)
            val nodeConstructor = o1.k_2.b
            // The row node is set up first. The icon box is nested inside it and closed by the
            // first composer.endNode(); the second one closes the row.
            composer.startReusableNode()
            // On the first composition a new node is built from nodeConstructor; on later passes
            // the node already in the tree is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setPolicy = o1.k_2.f
            D0.d_2.N(composer, rowPolicy, setPolicy)
            val setLocals = o1.k_2.e
            D0.d_2.N(composer, rowLocals, setLocals)
            val setKeyHash = o1.k_2.g
            // The key hash is written only when inserting or when it differs from the stored
            // value, so an unchanged hash causes no write.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                D0.d_2.N(composer, rowKeyHash, setKeyHash)
            }
            val setModifier = o1.k_2.d
            D0.d_2.N(composer, rowMaterialized, setModifier)
            // Icon box with its own background
            val boxModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.a(
                    c6.o_2.e(companion, r0.f_2.a),
                    (composer.consume(colorsLocal) as AppColors).background.tertiary,
                    rectangle
                ),
                padding
            )
            // The box's policy is built from TopStart alignment, separately from the row's
            // CenterVertically policy.
            val boxPolicy = k0.o_2.e(androidx.compose.ui.Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = P0.a_2.d(composer, boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            D0.d_2.N(composer, boxPolicy, setPolicy)
            D0.d_2.N(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                D0.d_2.N(composer, boxKeyHash, setKeyHash)
            }
            D0.d_2.N(composer, boxMaterialized, setModifier)
            z0.P_2.a(
                c6.p3_2.b(2131231089, composer, 0), null, null,
                (composer.consume(colorsLocal) as AppColors).content.primary, composer, 48, 4
            )
            // This closes the box, so the text below becomes the box's sibling inside the row
            // rather than its child.
            composer.endNode()
            // The message is wrapped in a one-element array as the format argument of the string
            // resource lookup.
            val text = c6.q3_2.c(2132018059, arrayOf<Any?>(message), composer)
            val textModifier = androidx.compose.foundation.layout.a_2.q(companion, padding, 0.0f, 8f, 0.0f, 10)
            // Font size 15 and line height 24 with SemiBold weight; StatusRow's labels use the
            // same values.
            val fontSize = b6.o6_2.b(15)
            val lineHeight = b6.o6_2.b(24)
            val fontFamily = Fonts.family
            val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
            val platformStyle = TextDefaults.platformStyle
            val textColor = (composer.consume(colorsLocal) as AppColors).content.primary
            z0.J1_2.b(
                text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816),
                composer, 48, 0, 65532
            )
            composer.endNode()
        }
        // The restart object gets the original changed value and the same arguments. It is
        // attached only when composer.endRestartGroup() returns a scope.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(MessageRowRestart(changed, 0, modifier, message))
        }
    }

    /**
     * Emits a row whose content depends on the TwoFactorStatus subtype. A LabelStatus shows one
     * label string. A ValueStatus shows a different label plus status.value in bold. Any other
     * subtype throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun StatusRow(status: TwoFactorStatus, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.startRestartGroup(-1808404900)
        // If bit 0x8 of changed is set, status is compared by identity with changedInstance;
        // otherwise it is compared by equality with changed. Either way the 0x6 slot gets 4 for
        // changed or 2 for unchanged.
        val dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(status) else composer.changedInstance(status)) 4 else 2) or changed
        } else {
            changed
        }
        val flags = if ((changed and 0x30) == 0) dirty or (if (composer.changed(modifier)) 32 else 16) else dirty
        // The skip test has the same form as in MessageRow: status and modifier must both report
        // unchanged (18) and bit 0 must be clear.
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            val rowPolicy = k0.p0_2.b(k0.j_2.a, centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = P0.a_2.d(composer, modifier)
            val nodeConstructor = o1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            D0.d_2.N(composer, rowPolicy, o1.k_2.f)
            D0.d_2.N(composer, rowLocals, o1.k_2.e)
            val setKeyHash = o1.k_2.g
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                D0.d_2.N(composer, rowKeyHash, setKeyHash)
            }
            D0.d_2.N(composer, rowMaterialized, o1.k_2.d)
            // Each branch opens with composer.R and closes with its own composer.endReplaceGroup(), so both
            // paths stay balanced before the row's composer.endNode().
            if (status is LabelStatus) {
                // Each branch uses its own group key, so switching between LabelStatus and
                // ValueStatus replaces the branch content instead of updating it in place.
                composer.startReplaceGroup(389604170)
                val label = c6.q3_2.b(2132018060, composer)
                val fontSize = b6.o6_2.b(15)
                val lineHeight = b6.o6_2.b(24)
                val fontFamily = Fonts.family
                val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                val platformStyle = TextDefaults.platformStyle
                val colorsLocal = AppTheme.localColors
                val labelColor = (composer.consume(colorsLocal) as AppColors).content.primary
                val labelStyle = x1.L_2.create(labelColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816)
                z0.J1_2.b(
                    label, null, (composer.consume(colorsLocal) as AppColors).content.secondary, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530
                )
                composer.endReplaceGroup()
            } else {
                // Only LabelStatus and ValueStatus are handled; any other subtype throws here,
                // before a group is opened.
                if (status !is ValueStatus) {
                    throw kotlin.NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(389910202)
                val label = c6.q3_2.b(2132018061, composer)
                val fontSize = b6.o6_2.b(15)
                val lineHeight = b6.o6_2.b(24)
                val fontFamily = Fonts.family
                val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                val platformStyle = TextDefaults.platformStyle
                val colorsLocal = AppTheme.localColors
                val labelColor = (composer.consume(colorsLocal) as AppColors).content.primary
                val labelStyle = x1.L_2.create(labelColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816)
                z0.J1_2.b(
                    label, null, (composer.consume(colorsLocal) as AppColors).content.secondary, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530
                )
                // status is smart-cast to ValueStatus here, because the non-ValueStatus case has
                // already thrown.
                val value = status.value
                val valueFontSize = b6.o6_2.b(15)
                val valueLineHeight = b6.o6_2.b(24)
                val valueWeight = androidx.compose.ui.text.font.FontWeight.Bold
                val valueStyleColor = (composer.consume(colorsLocal) as AppColors).content.primary
                val valueStyle = x1.L_2.create(valueStyleColor, valueFontSize, valueWeight, fontFamily, 0L, 0, valueLineHeight, platformStyle, 16121816)
                val valueColor = (composer.consume(colorsLocal) as AppColors).content.primary
                // The value text receives a modifier with 4f as its first spacing argument and
                // uses the Bold style built above.
                z0.J1_2.b(
                    value, androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 4f, 0.0f, 0.0f, 0.0f, 14), valueColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 48, 0, 65528
                )
                composer.endReplaceGroup()
            }
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ContentRestart receives status, modifier and the original changed value for
            // re-running this row.
            scope.updateScope(ContentRestart(status, modifier, changed, 12))
        }
    }

    /**
     * Composes the screen's action area from four parameters. It remembers a back callback and a
     * button callback, derives a loading flag from the state's two requests, and passes a body
     * lambda built from all four arguments.
     */
    @JvmStatic
    fun ActionButton(
        requester: androidx.compose.ui.focus.FocusRequester,
        onInput: Function1<*, *>,
        state: TwoFactorScreenState,
        onEvent: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        composer.startRestartGroup(261243975)
        // Slots are requester 0x6, onInput 0x30, state 0x180 and onEvent 0xc00. For each one, a
        // changed value sets the upper bit of its slot and an unchanged value sets the lower bit.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(requester)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onInput)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(state)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onEvent)) 2048 else 1024)
        }
        // 0x493 masks bit 0 plus the low bit of each slot, and 1170 = 2 + 16 + 128 + 1024 means
        // all four parameters are unchanged. Example: any one changed argument, such as state
        // giving 256 instead of 128, fails the test and recomposes.
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-741822343)
            val stateChanged = composer.changedInstance(state)
            // Masking with 0x1c00 takes the onEvent slot plus the bit above it. A result of
            // exactly 2048 means the composer reported onEvent as changed.
            val eventBits = dirty and 0x1c00
            val backChanged = stateChanged or (eventBits == 2048)
            var backAction = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The back action is rebuilt when the state instance changes, when onEvent changed, or
            // on the first pass when the slot still holds Empty.
            if (backChanged || backAction === empty) {
                backAction = StateAction(7, state, onEvent)
                composer.updateRememberedValue(backAction)
            }
            // The cast assumes StateAction is a Function0; any other type fails here.
            val onBack = backAction as Function0<*>
            composer.endReplaceGroup()
            U4_2.a(false, onBack, composer, 0, 1)
            val updateRequest = state.updateRequest
            composer.startReplaceGroup(-741818077)
            val updateChanged = composer.changed(updateRequest)
            val loadRequest = state.loadRequest
            val requestsChanged = updateChanged or composer.changed(loadRequest)
            var loading = composer.rememberedValue()
            // Loading is recomputed only when either request object changes. Example:
            // updateRequest == Loading gives true whatever loadRequest holds; the flag is false
            // only when neither request is Loading.
            if (requestsChanged || loading === empty) {
                loading = state.updateRequest == Loading || loadRequest == Loading
                composer.updateRememberedValue(loading)
            }
            val isLoading = loading as Boolean
            composer.endReplaceGroup()
            val title = c6.q3_2.b(2132018073, composer)
            composer.startReplaceGroup(-741807448)
            val eventChanged = eventBits == 2048
            var buttonAction = composer.rememberedValue()
            // The button callback depends only on onEvent, so a new state does not rebuild it.
            if (eventChanged || buttonAction === empty) {
                buttonAction = CallbackAction(13, onEvent)
                composer.updateRememberedValue(buttonAction)
            }
            val onButton = buttonAction as Function0<*>
            composer.endReplaceGroup()
            // The title, onButton and isLoading are passed together with a lambda built from
            // ScreenBody, which receives state, onEvent, requester and onInput.
            app.ui.components2.M2_2.c(
                title, null, null, onButton, null, null, 0, isLoading,
                L0.l.b(-455099130, ScreenBody(state, onEvent, requester, onInput, 2), composer), composer, 100663296, 118
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ScreenRestart holds the four arguments and the original changed value.
            scope.updateScope(ScreenRestart(requester, onInput, state, onEvent, changed, 3))
        }
    }

    /**
     * Emits a column for one two-factor method. It shows a title card chosen by method, a row with
     * value, a fixed pair of strings, a card built from firstText and secondText, and a row for
     * optionalValue only when that value is not null.
     */
    @JvmStatic
    fun TwoFactorMethodSection(
        method: TwoFactorAuthMethod,
        settings: TwoFactorSettings,
        value: String,
        firstText: String,
        secondText: String,
        optionalValue: String?,
        onAction: Function1<*, *>,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-842914884)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(method)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // Bit 0x40 in changed chooses identity comparison for settings; otherwise equality is
            // used.
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(settings) else composer.changedInstance(settings)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(value)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(firstText)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(secondText)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(optionalValue)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onAction)) 1048576 else 524288)
        }
        val flags = if ((0xc00000 and changed) == 0) dirty or (if (composer.changed(modifier)) 8388608 else 4194304) else dirty
        // 0x492493 masks bit 0 and the low bit of all eight slots. 4793490 is 0x492492, the value
        // when every parameter is unchanged and bit 0 is clear.
        if ((flags and 0x492493) == 4793490 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            val start = androidx.compose.ui.Alignment.Start
            val columnModifier = androidx.compose.foundation.a_2.a(
                modifier, (composer.consume(AppTheme.localColors) as AppColors).background.secondary, r0.f_2.b(16f)
            )
            val columnPolicy = k0.v_2.a(k0.j_2.c, start, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = P0.a_2.d(composer, columnModifier)
            val nodeConstructor = o1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            D0.d_2.N(composer, columnPolicy, o1.k_2.f)
            D0.d_2.N(composer, columnLocals, o1.k_2.e)
            val setKeyHash = o1.k_2.g
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                D0.d_2.N(composer, columnKeyHash, setKeyHash)
            }
            D0.d_2.N(composer, columnMaterialized, o1.k_2.d)
            composer.startReplaceGroup(1257369361)
            // (flags and 0xe) == 4 means the method slot reported a change. The title pair is
            // recomputed only then or on the first pass.
            val methodChanged = (flags and 0xe) == 4
            var titles = composer.rememberedValue()
            if (methodChanged || titles === androidx.compose.runtime.Composer.Empty) {
                // Title and description string resources for the selected method
                titles = when (method) {
                    // NONE maps to one title and description pair; every other method maps to the
                    // second pair.
                    TwoFactorAuthMethod.NONE -> {
                        val titleId: Int = 2132018072
                        val descriptionId: Int = 2132018071
                        Pair(titleId, descriptionId)
                    }
                    else -> {
                        val titleId: Int = 2132018057
                        val descriptionId: Int = 2132018056
                        Pair(titleId, descriptionId)
                    }
                }
                composer.updateRememberedValue(titles)
            }
            // The remembered pair holds boxed Ints, so each part is cast through Number before
            // being used as a resource id.
            val pair = titles as Pair<*, *>
            composer.endReplaceGroup()
            val titleRes = (pair.first as Number).toInt()
            val descriptionRes = (pair.second as Number).toInt()
            // The title card's body lambda receives method, settings, onAction and the chosen
            // description resource id.
            app.ui.components2.G_2.a(
                c6.q3_2.b(titleRes, composer), null, false,
                L0.l.b(1950326723, MethodCardContent(method, settings, onAction, descriptionRes), composer), composer, 3072, 6
            )
            // Shifting flags right by 3 moves value's slot (0x380) into the 0x70 position.
            // Example: a changed value sets 0x100, 0x100 shr 3 = 0x20, and or 0x180 gives 0x1a0.
            app.ui.components2.G_2.b(
                c6.q3_2.b(2132018058, composer), value, androidx.compose.foundation.layout.c_2.c(companion, 1.0f), false,
                composer, ((flags shr 3) and 0x70) or 0x180, 8
            )
            app.ui.components2.G_2.b(
                c6.q3_2.b(2132018070, composer), c6.q3_2.b(2132018067, composer),
                androidx.compose.foundation.layout.c_2.c(companion, 1.0f), false, composer, 384, 8
            )
            // The third argument is true only when optionalValue is not null; the body lambda is
            // built from firstText and secondText.
            app.ui.components2.G_2.a(
                c6.q3_2.b(2132018069, composer), androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                optionalValue != null,
                L0.l.b(1080973948, TextPairBody(firstText, secondText, 1), composer), composer, 3120, 0
            )
            // This replace group wraps the conditional row, so moving optionalValue between null
            // and non-null keeps the composer's groups balanced.
            composer.startReplaceGroup(1257468425)
            if (optionalValue != null) {
                // Shifting by 12 moves optionalValue's slot (0x30000) into 0x70. Example: changed
                // gives 0x20000 shr 12 = 0x20, and or 0xd80 gives 0xda0.
                app.ui.components2.G_2.b(
                    c6.q3_2.b(2132018068, composer), optionalValue,
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0f), false, composer,
                    ((flags shr 12) and 0x70) or 0xd80, 0
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // MethodSectionRestart receives all eight arguments and the original changed value.
            scope.updateScope(MethodSectionRestart(method, settings, value, firstText, secondText, optionalValue, onAction, modifier, changed))
        }
    }

    /**
     * Returns the configuration's locales. On API 24 and above the full LocaleList is wrapped;
     * below that, the list holds only the single configuration.locale.
     */
    @JvmStatic
    fun getLocales(configuration: Configuration): androidx.core.os.LocaleListCompat {
        if (Build.VERSION.SDK_INT >= 24) {
            val list: LocaleList = configuration.locales
            return androidx.core.os.LocaleListCompat.wrap(list)
        }
        return androidx.core.os.LocaleListCompat.create(configuration.locale)
    }
}
