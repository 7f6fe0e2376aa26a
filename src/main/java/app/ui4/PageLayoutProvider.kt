@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import com.valentinilk.shimmer.LocalShimmerTheme as LocalPageSpec
import com.valentinilk.shimmer.Shimmer as ContentSlot
import com.valentinilk.shimmer.ShimmerBounds as Gesture
import com.valentinilk.shimmer.ShimmerEffect as ShimmerBrush

abstract class PageLayoutProvider {
    abstract fun createGestureState(state: PageNode): Any
    abstract fun matchesGesture(gesture: PageNode): Boolean

    companion object {
        @Composable
        fun rememberPageLayout(gesture: Gesture): ContentSlot {
            val spec = LocalPageSpec.current
            val strokePx = with(LocalDensity.current) { spec.shimmerWidth.toPx() }
            val pageBrush = remember(spec) {
                ShimmerBrush(
                    animationSpec = spec.animationSpec,
                    blendMode = spec.blendMode,
                    rotation = spec.rotation,
                    shaderColors = spec.shaderColors,
                    shaderColorStops = spec.shaderColorStops,
                    shimmerWidth = strokePx,
                )
            }
            // Restarts the animation whenever a new brush is built, and stops it when this leaves
            // the composition.
            LaunchedEffect(pageBrush) {
                pageBrush.startAnimation()
            }

            // Center spans the whole display in pixels, Start is an empty rect at the origin, and
            // End has no target.
            val targetRect = when (gesture) {
                Gesture.Window -> {
                    remember {
                        val metrics = Resources.getSystem().displayMetrics
                        Rect(
                            left = 0f,
                            top = 0f,
                            right = metrics.widthPixels.toFloat(),
                            bottom = metrics.heightPixels.toFloat(),
                        )
                    }
                }
                Gesture.Custom -> Rect.Zero
                Gesture.View -> null
            }

            val pageLayout = remember(spec, pageBrush) {
                ContentSlot(spec, pageBrush, targetRect)
            }

            // Runs on every recomposition because pageLayout is not keyed on targetRect, which
            // keeps bounds in step with the gesture.
            pageLayout.updateBounds(targetRect)

            return pageLayout
        }
    }
}
