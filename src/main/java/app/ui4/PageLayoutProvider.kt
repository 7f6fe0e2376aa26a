package app.ui4

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity

abstract class PageLayoutProvider {
    abstract fun createGestureState(state: PageNode): Any
    abstract fun matchesGesture(gesture: PageNode): Boolean

    companion object {
        @Composable
        fun rememberPageLayout(gesture: Gesture): ContentSlot {
            val spec = LocalPageSpec.current
            val strokePx = with(LocalDensity.current) { spec.strokeWidth.toPx() }
            val pageBrush = remember(spec) {
                ShimmerBrush(
                    primary = spec.baseColor,
                    highlight = spec.highlightColor,
                    duration = spec.duration,
                    angle = spec.angle,
                    autoReverse = spec.autoReverse,
                    strokeWidth = strokePx,
                )
            }
            // Restarts the animation whenever a new brush is built, and stops it when this leaves
            // the composition.
            LaunchedEffect(pageBrush) {
                pageBrush.animate()
            }

            // Center spans the whole display in pixels, Start is an empty rect at the origin, and
            // End has no target.
            val targetRect = when (gesture) {
                Gesture.Center -> {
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
                Gesture.Start -> Rect.Zero
                Gesture.End -> null
            }

            val pageLayout = remember(spec, pageBrush) {
                ContentSlot(spec, pageBrush, targetRect)
            }

            // Runs on every recomposition because pageLayout is not keyed on targetRect, which
            // keeps bounds in step with the gesture.
            pageLayout.bounds.update(targetRect)

            return pageLayout
        }
    }
}
