/*
 * Stand-in under the renamed name animation.AnimationSpecs (Compose animation-core's
 * infiniteRepeatable, whose Java forms are mangled or hidden: StartOffset is a value class). Java
 * code reaches the real function through this.
 */
package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable

object AnimationSpecs {
    /**
     * infiniteRepeatable(animation, repeatMode, initialStartOffset). [repeatMode] is the enum's
     * ordinal plus one (1 = Restart, 2 = Reverse); bit 4 of [mask] leaves the start offset at its
     * default of none, otherwise [offsetMillis] delays the first iteration.
     */
    @JvmStatic
    fun <T> repeating(
        repeatMode: Int,
        mask: Int,
        offsetMillis: Long,
        animation: DurationBasedAnimationSpec<T>,
    ): InfiniteRepeatableSpec<T> {
        val mode = RepeatMode.entries[repeatMode - 1]
        val start = if (mask and 4 != 0) StartOffset(0) else StartOffset(offsetMillis.toInt())
        return infiniteRepeatable(animation, mode, start)
    }
}
