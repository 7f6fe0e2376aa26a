/*
 * Stand-in under the renamed name design.components.Crossfades (animation's Crossfade facade, in the
 * argument order of the merged content lambdas that call it with the Composer in hand): hands on to
 * Crossfade through b6.q0_2. Its changed bits follow another order, so none are handed on.
 */
package design.components

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Crossfades {
    /** Crossfade(targetState, modifier, animationSpec, label, content); bit 2 of [defaults] leaves animationSpec at its default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun crossfade(modifier: Modifier, label: String, animationSpec: FiniteAnimationSpec<Float>?, targetState: Any?,
                  content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        b6.q0_2.b(targetState, modifier, animationSpec, label, content, composer, 0, defaults and 4)
}
