package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

object ShimmerPlaceholders {

    /** The wallet card's shimmering placeholder while its content loads. */
    @JvmStatic
    @Composable
    fun shimmerCard(modifier: Modifier?) {
        SkeletonBox(rememberShimmer(ShimmerBounds.View), modifier ?: Modifier)
    }

    /** A trade card while it loads, as ComposableActionScope draws it: the changed flags first, the Composer in hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun shimmerItem(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier?, shimmer: com.valentinilk.shimmer.Shimmer) =
        app.ui.components2.composeIn(composer) {
            androidx.compose.foundation.layout.Column(modifier = (modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 12.dp)) {
                ItemPlaceholder(shimmer, 0.4f, Modifier)
                androidx.compose.foundation.layout.Spacer(Modifier.height(8.dp))
                ItemPlaceholder(shimmer, 0.6f, Modifier)
            }
        }
}
