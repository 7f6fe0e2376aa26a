/*
 * Stand-in under the renamed name e0.i_2 (animation-core's animate*AsState facade): the
 * hand-compiled composables pass the Composer themselves, and animateDpAsState's JVM name is
 * mangled (Dp is a value class), so they reach the real functions here.
 */
package e0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

object i_2 {
    /** animateDpAsState(Dp(targetValue), animationSpec, label). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(targetValue: Float, animationSpec: AnimationSpec<Dp>, label: String, composer: Composer, changed: Int, defaults: Int): State<Dp> {
        val body: @Composable () -> State<Dp> = { animateDpAsState(Dp(targetValue), animationSpec, label) }
        return (body as (Composer, Int) -> State<Dp>)(composer, 1)
    }

    /** animateFloatAsState(targetValue, animationSpec, label = label). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(targetValue: Float, animationSpec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> {
        val body: @Composable () -> State<Float> = { animateFloatAsState(targetValue, animationSpec, label = label) }
        return (body as (Composer, Int) -> State<Float>)(composer, 1)
    }
}
