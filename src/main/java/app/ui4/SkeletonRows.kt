package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.shimmer.roundedShimmer
import app.ui.components2.ShimmerPlaceholderItem
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import theme.LocalAppColors

/*
 * Loading skeletons that the Modifier-only composables of ComposableUpdateScope draw while their
 * content loads: shimmering blocks in the divider colour, in the shape of what they stand for.
 */

/** A bar across the row that runs while the content loads. */
@Composable
fun ProgressSkeleton(modifier: Modifier) {
    LinearProgressIndicator(modifier.fillMaxWidth())
}

/** A card's block. */
@Composable
fun CardSkeleton(modifier: Modifier) {
    Spacer(modifier.fillMaxWidth().height(120.dp).roundedShimmer(16.dp, rememberShimmer(ShimmerBounds.View)))
}

/** One line of text. */
@Composable
fun TextLineSkeleton(modifier: Modifier) {
    ItemPlaceholder(rememberShimmer(ShimmerBounds.View), modifier = modifier)
}

/** A timeline step: a dot beside a title line and a shorter detail line. */
@Composable
fun TimelineSkeleton(modifier: Modifier) {
    val shimmer = rememberShimmer(ShimmerBounds.View)
    Row(modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.Top) {
        Spacer(Modifier.size(12.dp).clip(CircleShape).shimmer(shimmer).background(LocalAppColors.current.content.divider))
        Column(Modifier.padding(start = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Spacer(Modifier.width(160.dp).height(16.dp).roundedShimmer(4.dp, shimmer))
            Spacer(Modifier.width(96.dp).height(12.dp).roundedShimmer(4.dp, shimmer))
        }
    }
}


/** A text row while it loads (ComposableUpdateScope, variant 1). */
object TextRow {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier) = TextLineSkeleton(modifier)
}

/** An image row while it loads: the image beside two lines (ComposableUpdateScope, variant 6). */
object ImageRow {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier) = ShimmerPlaceholderItem(modifier)
}

/** A settings section while it loads (ComposableUpdateScope, variant 17). */
object ThemeUtils {
    @JvmStatic
    @Composable
    fun showSettingsSection(modifier: Modifier) = DialogContent.showSkeleton(modifier)
}
