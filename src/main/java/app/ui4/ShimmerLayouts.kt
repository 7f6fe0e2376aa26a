package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.shimmer.roundedShimmer
import app.ui.components2.composeIn
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/*
 * Loading placeholders in the compiled form that their restart lambdas (ComposableActionScope,
 * ModifierComposableInvoker) call them by: the changed flags first, the Composer in hand; a null
 * modifier or shimmer takes its default.
 */

/** One list row while it loads: a label block at the start and a value block at the end. */
object ShimmerLayouts {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun shimmerRow(changed: Int, composer: Composer, modifier: Modifier?, shimmer: Shimmer) =
        composeIn(composer) { ItemPlaceholder(shimmer, modifier = modifier ?: Modifier) }

    /** A card while it loads (ComposableUpdateScope, variant 0). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun shimmerCard(modifier: Modifier) = CardSkeleton(modifier)
}

/** A profile header while it loads: a round avatar beside a name line and a shorter detail line. */
object ShimmerProfileLayout {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun shimmerProfile(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, shimmer: Shimmer?) =
        composeIn(composer) {
            val effect = shimmer ?: rememberShimmer(ShimmerBounds.View)
            Row(modifier = (modifier ?: Modifier).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.size(56.dp).clip(CircleShape).shimmer(effect))
                Column(Modifier.padding(start = 16.dp).weight(1f)) {
                    Spacer(Modifier.fillMaxWidth(0.6f).height(20.dp).roundedShimmer(4.dp, effect))
                    Spacer(Modifier.padding(top = 8.dp).fillMaxWidth(0.4f).height(16.dp).roundedShimmer(4.dp, effect))
                }
            }
        }
}
