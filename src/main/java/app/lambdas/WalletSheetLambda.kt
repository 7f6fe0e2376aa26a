/*
 * Acts as one Compose content lambda (argument, composer, changed flags) with three bodies chosen
 * by kind. Kind 0 draws WalletActionRow from the screen state's actionsState. Kind 1 draws a
 * ScrollingList whose content is a WalletListContent. Kind 2, set only by the View constructor,
 * takes a Boolean loading flag and draws either a spinner or a tappable circular icon. Every body
 * caches its callbacks in composer slots and rebuilds them only when their inputs change.
 */
package app.lambdas

import android.view.View
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.callbacks.EventLambda
import app.clicks.ViewClickLambda
import app.components.IconWidget
import app.components.ProgressSpinner
import app.groups.GroupOutlines
import app.outlines.ComposeOutlines
import app.support.Clipping
import app.support.PainterLoader
import theme.ThemeLocals
import app.walletstate.WalletScreenState
import app.widgets.ScrollingList
import app.widgets.WalletActionRow

// One class backs three composable bodies; kind picks the body.
@OptIn(InternalComposeApi::class)
class WalletSheetLambda : Function3<Any?, Composer, Int, Unit> {
    /**
     * 0 and 1 select the state-based bodies; any other value selects the loading-or-icon body.
     */
    val kind: Int
    /**
     * The kind 0 and 1 bodies read this as WalletScreenState, and the kind 2 body reads it as
     * View.
     */
    val target: Any
    /**
     * The kind 0 and 1 bodies cast this to Function1, and the kind 2 body casts it to Function0.
     */
    val callback: Function<*>
    /**
     * Kind 0 passes this to WalletActionRow, kind 1 to WalletListContent, and kind 2 to the icon's
     * tap handling.
     */
    val enabled: Boolean

    /**
     * The caller chooses kind here. The bodies for kinds 0 and 1 are the ones that read target as
     * WalletScreenState and callback as a one-argument function.
     */
    constructor(state: WalletScreenState, onEvent: Function1<*, *>, enabled: Boolean, kind: Int) {
        this.kind = kind
        target = state
        callback = onEvent
        this.enabled = enabled
    }

    /**
     * Fixes kind to 2, pairing a View with a no-argument tap callback.
     */
    constructor(enabled: Boolean, view: View, onClick: Function0<*>) {
        kind = 2
        this.enabled = enabled
        target = view
        callback = onClick
    }

    override fun invoke(
        argument: Any?,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // When the changed flags and composer.skipping allow it, the body is skipped and
                // the UI emitted last time stays in place.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val actionsState = (target as WalletScreenState).actionsState
                    val padding = 32f
                    val modifier = androidx.compose.foundation.layout.a_2.q(Modifier, padding, padding, padding, 0f, 8)
                    // The three remembered callbacks sit inside one replace group, and their slots
                    // must be read in the same order on every recomposition.
                    composer.startReplaceGroup(-887641881)
                    val onEvent = callback as Function1<*, *>
                    // Each slot is rebuilt only if onEvent changed or the slot is still
                    // Composer.Empty on first composition. Otherwise the stored lambda is reused,
                    // so WalletActionRow sees stable callback instances.
                    val firstChanged = composer.changed(onEvent)
                    var first = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (firstChanged || first == empty) {
                        first = EventLambda(28, onEvent)
                        composer.updateRememberedValue(first)
                    }
                    val onFirst = first as Function0<*>
                    val secondChanged = GroupOutlines.nextGroupChanged(composer, false, -887639062, onEvent)
                    var second = composer.rememberedValue()
                    if (secondChanged || second == empty) {
                        second = EventLambda(29, onEvent)
                        composer.updateRememberedValue(second)
                    }
                    val onSecond = second as Function0<*>
                    val thirdChanged = GroupOutlines.nextGroupChanged(composer, false, -887636150, onEvent)
                    var third = composer.rememberedValue()
                    if (thirdChanged || third == empty) {
                        third = ActionEventLambda(0, onEvent)
                        composer.updateRememberedValue(third)
                    }
                    val onThird = third as Function0<*>
                    composer.endReplaceGroup()
                    // Receives the three callbacks in slot order, together with actionsState and
                    // the enabled flag.
                    WalletActionRow.render(onFirst, onSecond, onThird, actionsState, enabled, false, modifier, composer, 0, 32)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(0f, 32f, 1)
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    composer.startReplaceGroup(860779079)
                    val state = target as WalletScreenState
                    // The list content is rebuilt when state, onEvent or enabled changes. For
                    // example, flipping enabled from true to false makes anyChanged true and
                    // stores a new WalletListContent.
                    val stateChanged = composer.changedInstance(state)
                    val onEvent = callback as Function1<*, *>
                    val callbackChanged = stateChanged or composer.changed(onEvent)
                    // This local copies the field so that the change check and the new content use
                    // the same value.
                    val enabled = this.enabled
                    val anyChanged = callbackChanged or composer.changed(enabled)
                    var content = composer.rememberedValue()
                    if (anyChanged || content == Composer.Empty) {
                        content = WalletListContent(state, onEvent, enabled)
                        composer.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<*, *>
                    composer.endReplaceGroup()
                    ScrollingList.render(fillModifier, null, contentPadding, false, null, null, null, false, listContent, composer, 390, 250)
                }
            }
            else -> {
                // The argument is the loading flag; any non-Boolean argument throws on this cast.
                val isLoading = argument as Boolean
                var dirty = changed
                // If the caller's flags carry no verdict for isLoading, the composer compares it
                // with its last value and ORs in 4 when it differs or 2 when it does not. The skip
                // test below reads that verdict.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(isLoading)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier: Modifier = Modifier
                    // While loading, the body shows a spinner with stroke width 2 in the theme's
                    // accent foreground color. Each branch has its own replace group key, so
                    // switching branches replaces the UI instead of reusing it.
                    if (isLoading) {
                        composer.startReplaceGroup(1678629838)
                        val indicatorColor = composer.consume(ThemeLocals.localColors).foregrounds.accent
                        val strokeWidth = 2f
                        ProgressSpinner.render(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.c_2.i(modifier, 24f),
                                strokeWidth
                            ),
                            indicatorColor, strokeWidth, 0L, 0, composer, 390, 24
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1678982990)
                        val center = Alignment.Center
                        // Without loading, a 24-size area is clipped to a circle and filled with
                        // the theme's secondary background.
                        val clipped = Clipping.clip(androidx.compose.foundation.layout.c_2.i(modifier, 24f), CircleShape)
                        val localColors = ThemeLocals.localColors
                        val withBackground = androidx.compose.foundation.a_2.a(
                            clipped,
                            composer.consume(localColors).backgrounds.secondary,
                            RectangleShape
                        )
                        composer.startReplaceGroup(-1608393985)
                        val view = target as View
                        // The tap lambda is remembered and recreated only when the View instance
                        // or onClick changes.
                        val viewChanged = composer.changedInstance(view)
                        val onClick = callback as Function0<*>
                        val anyChanged = viewChanged or composer.changed(onClick)
                        var click = composer.rememberedValue()
                        if (anyChanged || click == Composer.Empty) {
                            click = ViewClickLambda(view, onClick, 4)
                            composer.updateRememberedValue(click)
                        }
                        val onTap = click as Function0<*>
                        composer.endReplaceGroup()
                        // The remembered tap lambda and the enabled field are applied here on top
                        // of the circular background.
                        val clickable = androidx.compose.foundation.f_2.b(null, onTap, enabled, withBackground, 6)
                        // Box layout node holding the icon
                        val measurePolicy = k0.o_2.e(center, false)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = P0.a_2.d(composer, clickable)
                        val factory = o1.k_2.b
                        // This manual layout node follows a fixed order. The node is created on
                        // first insertion and reused afterwards. Then its measure policy,
                        // composition locals, key hash and modifier are set, and only then is the
                        // icon emitted. endNode closes the node.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        D0.d_2.N(composer, measurePolicy, o1.k_2.f)
                        D0.d_2.N(composer, localMap, o1.k_2.e)
                        val setKeyHash = o1.k_2.g
                        // The key hash is written only on insertion or when the remembered value
                        // differs from the current one.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        D0.d_2.N(composer, materialized, o1.k_2.d)
                        // The icon is drawn from a drawable resource ID and tinted with the
                        // theme's primary foreground color.
                        IconWidget.render(
                            PainterLoader.load(2131231523, composer, 0),
                            null,
                            null,
                            composer.consume(localColors).foregrounds.primary,
                            composer,
                            48,
                            4
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
            }
        }
    }
}
