/*
 * Stand-in under the renamed name shimmer.ShimmerSpec (compose-shimmer's ShimmerTheme, whose
 * constructor Java cannot call: its BlendMode and Dp parameters are value classes). It builds the
 * real ShimmerTheme, as [theme], from the plain values that Java passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shimmer

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.ShimmerTheme

class ShimmerSpec(
    animationSpec: AnimationSpec<Float>,
    blendMode: Int,
    rotation: Float,
    shaderColors: List<Color>,
    shaderColorStops: List<Float>,
    shimmerWidthDp: Int,
) {
    @JvmField
    val theme: ShimmerTheme = ShimmerTheme(
        animationSpec = animationSpec,
        blendMode = BlendMode(blendMode),
        rotation = rotation,
        shaderColors = shaderColors,
        shaderColorStops = shaderColorStops,
        shimmerWidth = shimmerWidthDp.dp,
    )
}
