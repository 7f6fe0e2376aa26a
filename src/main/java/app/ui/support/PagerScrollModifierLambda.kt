/*
 * Builds the scrollable Modifier for a pager inside a replace group whose start and end calls must
 * stay paired. An offset updater made from pagerState feeds D0.d_2.L, whose result is wrapped once
 * into a remembered delegate; an I0_2 over that delegate and pagerState becomes the scroll state
 * passed to scrollable with pagerState's current orientation and flingBehavior.
 */
package app.ui.support

import androidx.compose.foundation.gestures.scrollable
import app.ui.support.I0_2
import app.ui.support.L0_2
import kotlin.jvm.internal.Lambda

class PagerScrollModifierLambda(val pagerState: L0_2, val reverseLayout: Boolean, val flingBehavior: j0.j_2) :
    Lambda<Any?>(3), kotlin.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(modifier: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        composer.startReplaceGroup(805428266)
        val layoutDirection = composer.consume(androidx.compose.ui.platform.LocalLayoutDirection)
        val isLtr = layoutDirection != androidx.compose.ui.unit.LayoutDirection.Rtl
        val isVertical = (pagerState.e.value as h0.b0_2) == h0.b0_2.Vertical
        // Example: a horizontal orientation under Rtl gives isVertical false and isLtr false, so
        // enabled is false; a vertical orientation is enabled in either direction.
        val enabled = isVertical || isLtr

        val positionChanged = composer.changed(pagerState)
        // The three rememberedValue calls read slots in a fixed order; they must stay
        // unconditional and in this order, or each would read another's slot.
        var offsetUpdater = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (positionChanged || offsetUpdater === empty) {
            offsetUpdater = n0.Z_2(15, pagerState)
            composer.updateRememberedValue(offsetUpdater)
        }
        val accessibilityController = D0.d_2.L(offsetUpdater as Function1<*, *>, composer)

        var delegate = composer.rememberedValue()
        if (delegate === empty) {
            val created = h0.u_2(motion.Q_2(1, accessibilityController))
            composer.updateRememberedValue(created)
            delegate = created
        }
        val delegateObserver = delegate as h0.y0_2

        val observerChanged = composer.changed(delegateObserver) or composer.changed(pagerState)
        var observer = composer.rememberedValue()
        if (observerChanged || observer === empty) {
            observer = I0_2(delegateObserver, pagerState)
            composer.updateRememberedValue(observer)
        }

        val result = androidx.compose.ui.Modifier.scrollable(
            observer as I0_2,
            pagerState.e.value as h0.b0_2,
            null,
            reverseLayout && pagerState.b.g() != 0.0f,
            enabled,
            null,
            flingBehavior,
            null
        )
        composer.endReplaceGroup()
        return result
    }
}
