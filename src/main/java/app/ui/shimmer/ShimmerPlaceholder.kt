package app.ui.shimmer

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.shimmer.roundedShimmer
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import theme.LocalAppColors

/** The areas a placeholder's shimmer runs over: Default, the bounds of the view it is drawn in. */
object ShimmerArea {
    val Default: ShimmerBounds = ShimmerBounds.View
}

/** One shimmer over the given area, remembered for the placeholders that share it. */
@Composable
fun rememberShimmerEffect(area: ShimmerBounds): Shimmer = rememberShimmer(area)

/** A loading block: rounded by [radius], filled with the divider colour and shimmering with [shimmer]. */
@Composable
fun shimmerPlaceholder(radius: Dp, modifier: Modifier, shimmer: Shimmer): Modifier =
    modifier.roundedShimmer(radius, shimmer).background(LocalAppColors.current.content.divider)
