package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.TimelineSkeleton

/** A tooltip's item while it loads: an image beside two lines (ComposableUpdateScope, variant 20). */
object TooltipItem {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier) = ShimmerPlaceholderItem(modifier)
}

/** A timeline step while it loads (ComposableUpdateScope, any other variant). */
object TimelineItem {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier) = TimelineSkeleton(modifier)
}
