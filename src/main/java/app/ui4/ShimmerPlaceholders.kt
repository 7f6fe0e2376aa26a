package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

object ShimmerPlaceholders {

    /** The wallet card's shimmering placeholder while its content loads. */
    @JvmStatic
    @Composable
    fun shimmerCard(modifier: Modifier?) {
        SkeletonBox(rememberShimmer(ShimmerBounds.View), modifier ?: Modifier)
    }
}
