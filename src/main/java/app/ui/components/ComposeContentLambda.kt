/*
 * Implements a three-argument function whose invoke renders one of four Compose content bodies,
 * chosen by the kind field fixed at construction. payload supplies the screen state or data, and
 * onAction supplies a callback, a PullToRefreshState or a TextStyle. Each call receives a first
 * argument (a BoxScope for kind 1, unused elsewhere), then the Composer, then the changed-flag
 * integer, and first decides whether it may skip to the group end. Kinds 2 and 13 wrap onAction in
 * callbacks kept in the composer's remembered slots inside a replace group, so those callbacks are
 * rebuilt only when onAction changes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.components


import androidx.compose.runtime.State
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import offer.sort.OfferSortOrder
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle
import app.convert.state.SuccessResult
import app.style.AppFonts
import app.style.TextDefaults
import colors2.ColorScheme
import colors2.ThemeDefaults
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import app.ui4.B0_2
import app.ui4.R4_2


import app.ui.components2.K2_2
import app.ui.components2.M2_2

import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData
import java.io.File
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import p1.l0_2
import z0.J1_2
import z0.P_2
import z0.R0_2
import app.ui.components.InvokeDelegate as N_2

/**
 * Composable content lambdas of several screens; [kind] selects which one is rendered,
 * [payload] carries its state and [onAction] its callback or extra argument.
 */
class ComposeContentLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val onAction: Any?
) : kotlin.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on kind; the app starts kinds 1, 2, 10 and 13, the others' bodies are in
     * ComposeContentLambdaOtherKinds.kt. Every branch casts p1, payload
     * and onAction to its own types, so a kind paired with the wrong payload fails with
     * ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each handled branch returns Unit itself, so the when serves only as a statement and any
        // unmatched kind ends in the throw.
        when (kind) {
            1 -> {
                val boxScope = p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // boxScope's change bits are filled in only when the caller left them unset
                // (changed and 6 is 0): 4 if the composer sees a new scope, otherwise 2. Skipping
                // then needs the masked value to be exactly 18. For example, changed 16 with an
                // unchanged scope gives 18 and may skip, while 17 gives 19 and always renders.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Only isLoading is read from the market state, and it becomes the refreshing
                    // flag.
                    val refreshing = (payload as app.features.crypto.ProfileMarketState).isLoading
                    val modifier = boxScope.run { (androidx.compose.ui.Modifier).align(androidx.compose.ui.Alignment.TopCenter) }
                    // onAction must be the PullToRefreshState, and the modifier aligns the
                    // indicator to the top centre of the box.
                    K2_2.b(onAction as PullToRefreshState, modifier, refreshing, composer, 0, 0)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                // Skips only when bit 16 is set and bit 1 is clear, and the composer allows
                // skipping. For example, 16 may skip, while 0 or 17 always renders.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val items = (payload as app.features.crypto.ProfileMarketState).notifications
                    // The replace group brackets both remembered slots. Their read order must stay
                    // first then second, because the composer hands out remembered values by
                    // position.
                    composer.startReplaceGroup(441992440)
                    val onEvent = onAction as Function1<*, *>
                    val eventChanged = composer.changed(onEvent)
                    var first = composer.rememberedValue()
                    val empty: Any = androidx.compose.runtime.Composer.Empty
                    // Composer.Empty means the slot has never been filled. The callback is
                    // therefore built on first composition and again whenever onEvent's identity
                    // changes, and is reused otherwise.
                    if (eventChanged || first === empty) {
                        first = Bh.a_2(1, onEvent)
                        composer.updateRememberedValue(first)
                    }
                    val firstCallback = first as Function1<*, *>
                    // The second slot's change flag comes from f0.x_2.G, which is given the
                    // composer, the same onEvent and a group key, rather than from a direct
                    // composer.changed call.
                    val secondChanged = f0.x_2.G(composer, false, 441995610, onEvent)
                    var second = composer.rememberedValue()
                    if (secondChanged || second === empty) {
                        second = Bh.a_2(2, onEvent)
                        composer.updateRememberedValue(second)
                    }
                    val secondCallback = second as Function1<*, *>
                    // Both callbacks are cast to Function1 before the group closes, so a
                    // remembered value of another type fails here.
                    composer.endReplaceGroup()
                    // notifications and the two remembered callbacks are passed on in that order,
                    // together with the modifier built here.
                    B0_2.b(
                        items, firstCallback, secondCallback,
                        androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0f, 32f, 0f, 0f, 13), composer, 3072, 0
                    )
                }
                return Unit
            }
            10 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                // Same skip rule as kind 2: bit 16 set, bit 1 clear, and the composer skipping.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = W0.w_2.g
                    // onAction must be an androidx.compose.ui.text.TextStyle and payload a String. Neither is cached, so both
                    // are read again on every run of the body.
                    val style = x1.L_2.a(onAction as androidx.compose.ui.text.TextStyle, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214)
                    J1_2.b(
                        payload as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65534
                    )
                }
                return Unit
            }
            13 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same remember pattern as kind 2, but with a single slot keyed only on
                    // composer.changed(onEvent).
                    composer.startReplaceGroup(-2128783240)
                    // onAction has the same kotlin.Function3 type that this class implements. The lambda
                    // passed to R4_2 is cast to Function2.
                    val onEvent = onAction as kotlin.Function3<*, *, *, *>
                    val eventChanged = composer.changed(onEvent)
                    var click = composer.rememberedValue()
                    if (eventChanged || click === androidx.compose.runtime.Composer.Empty) {
                        click = Bk.a_2(6, onEvent)
                        composer.updateRememberedValue(click)
                    }
                    // The remembered value must be a Function2, so whatever Bk.a_2 returns for 6
                    // has to fit that shape.
                    val onItemClick = click as Function2<*, *, *>
                    composer.endReplaceGroup()
                    val modifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0f, 0f, 0f, 20f, 7)
                    // payload must be a List. Its items go to R4_2.c together with the remembered
                    // click callback and a modifier padded by 20f in one position.
                    R4_2.c(payload as List<*>, onItemClick, modifier, composer, 384)
                }
                return Unit
            }
            else -> throw IllegalArgumentException("kind $kind: its body is in ComposeContentLambdaOtherKinds.kt, off the build")
        }
    }
}
