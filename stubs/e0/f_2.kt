/*
 * Stand-in under the renamed name e0.f_2 (animation-core's AnimationSpec facade): the hand-compiled
 * composables call tween's defaults method by hand, which Kotlin code cannot reach.
 */
package e0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object f_2 {
    /** tween(durationMillis, delayMillis = 0, easing) with defaults by [mask]: 1 duration (300), 2 delay, 4 easing. */
    @JvmStatic
    fun <T> l(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> = tween(
        durationMillis = if (mask and 1 != 0) 300 else durationMillis,
        easing = if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
