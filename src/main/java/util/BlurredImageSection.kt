/*
 * Wraps arbitrary content in an optional blur and draws a shimmer skeleton screen. BlurredImage
 * picks one of three paths: no effect, a blur modifier on API 31 and newer, or a TintedDrawAction
 * built from a bundled bitmap on older releases. BlurredImageOverlay stacks four placeholder boxes
 * that share one shimmer state, so they animate in step.
 */
package util

import android.graphics.BitmapFactory
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import app.previews.TintedDrawAction
import theme.LocalAppColors
import app.ui.shimmer.shimmerPlaceholder
import app.ui.shimmer.ShimmerArea as ContentSlot
import androidx.compose.foundation.layout.windowInsetsPadding as insetsPadding
import app.ui.shimmer.rememberShimmerEffect as rememberShimmerState
import app.phone.codeinput.ScreenInsets.currentInsets as screenInsets

@Composable
fun BlurredImage(
    modifier: Modifier = Modifier,
    blurEffect: Boolean,
    overlayColor: Color = LocalAppColors.current.text.primary,
    content: @Composable BoxScope.() -> Unit,
) {
    val blurredModifier = if (blurEffect) {
        if (Build.VERSION.SDK_INT < 31) {
            // Blur render effects need API 31, so older devices draw a bundled drawable instead
            val context = LocalContext.current
            // Not keyed, so the bitmap is decoded once for this composition position and not
            // reloaded on recomposition.
            val image = remember {
                BitmapFactory.decodeResource(context.resources, 2131231087).asImageBitmap()
            }
            // Rebuilt only when the bitmap or overlayColor changes, so the draw action keeps its
            // identity across recompositions.
            val painterWithoutTint = remember(image, overlayColor) {
                TintedDrawAction(image, overlayColor)
            }
            modifier.drawWithContent(painterWithoutTint)
        } else {
            // The unbounded edge treatment lets the 16dp blur spread past the box edges instead of
            // being clipped at them.
            modifier.blur(16.dp, BlurredEdgeTreatment.Unbounded)
        }
    } else {
        // When blurEffect is false, the caller's modifier passes through unchanged.
        modifier
    }

    Box(blurredModifier, content = content)
}

@Composable
fun BlurredImageOverlay(
    modifier: Modifier = Modifier,
) {
    val shimmer = rememberShimmerState(ContentSlot.Default)

    // The order of modifiers matters. Insets padding comes first to keep the skeleton clear of the
    // screen insets. The nested scroll interop connection lets this column work with an enclosing
    // view-based scroll parent. The 8dp/24dp padding is applied last.
    Column(
        Modifier
            .fillMaxSize()
            .insetsPadding(screenInsets())
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(horizontal = 8.dp, vertical = 24.dp),
    ) {
        // The caller's modifier is the base of every placeholder, not of the outer column, so any
        // size or padding it carries repeats on all four boxes. The 0.2 and 0.4 width fractions
        // give short, line-like bars.
        Box(
            shimmerPlaceholder(8.dp, modifier.height(20.dp).fillMaxWidth(0.2f), shimmer)
        )
        Box(
            shimmerPlaceholder(8.dp, modifier.padding(top = 16.dp).height(32.dp).fillMaxWidth(), shimmer)
        )
        Box(
            shimmerPlaceholder(8.dp, modifier.padding(top = 32.dp).height(20.dp).fillMaxWidth(0.4f), shimmer)
        )
        // The last placeholder is a 300dp full-width block with a larger 16dp corner radius.
        Box(
            shimmerPlaceholder(16.dp, modifier.padding(top = 12.dp).height(300.dp).fillMaxWidth(), shimmer)
        )
    }
}
