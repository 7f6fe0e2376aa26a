/*
 * Stand-in under the renamed name Rl.k_2 (compose-shimmer's ShimmerTheme.copy, whose JVM name is
 * mangled: its BlendMode and Dp parameters are value classes). It hands on to the real copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Rl

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import com.valentinilk.shimmer.ShimmerTheme

object k_2 {
    /**
     * theme.copy(animationSpec, blendMode, shaderColors, shaderColorStops); rotation and shimmer
     * width stay the theme's (the compiled call's [mask] marks them as left at default).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        theme: ShimmerTheme, animationSpec: AnimationSpec<Float>, blendMode: Int,
        shaderColors: List<Color>, shaderColorStops: List<Float>, mask: Int,
    ): ShimmerTheme = theme.copy(
        animationSpec = animationSpec,
        blendMode = BlendMode(blendMode),
        shaderColors = shaderColors,
        shaderColorStops = shaderColorStops,
    )
}
