/*
 * Shimmer skeleton pieces for a loading profile-style screen. SkeletonBox draws a full-width 56 dp
 * rounded block, ItemPlaceholder draws a 24 dp row with a quarter-width bar on the left and a bar
 * of chosen width pushed to the right, and ProfilePlaceholder stacks these below a row of three
 * bars and a title block. ProfilePlaceholder creates one shimmer and passes it to every piece. The
 * caller's modifier is applied to each child instead of the outer column, which always fills the
 * available size.
 */
@file:JvmName("PlaceholderComponents")

package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.LineDivider
import app.shimmer.roundedShimmer
import com.valentinilk.shimmer.Shimmer as PlaceholderShimmer
import com.valentinilk.shimmer.ShimmerBounds.View as ShimmerPreset
import com.valentinilk.shimmer.rememberShimmer as rememberPlaceholderShimmer
import theme.LocalAppColors

@Composable
fun SkeletonBox(shimmer: PlaceholderShimmer, modifier: Modifier) {
    // The caller's modifier comes first, so padding it carries lies outside the block; the shimmer
    // is applied after the size modifiers, so it covers the full 56 dp area.
    Spacer(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth()
            .roundedShimmer(16.dp, shimmer)
    )
}

@Composable
fun ItemPlaceholder(
    shimmer: PlaceholderShimmer,
    widthFraction: Float = 0.4f,
    modifier: Modifier
) {
    // The row is fixed at 24 dp, and both bars use fillMaxHeight, so each is exactly 24 dp tall.
    Row(modifier = modifier.height(24.dp)) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.25f)
                .fillMaxHeight()
                .roundedShimmer(4.dp, shimmer)
        )
        // The weighted box takes all space left over after both bars, which pushes the second bar
        // to the right edge; with the default 0.4, the left bar takes 25%, the gap 35% and the
        // right bar 40%.
        Box(Modifier.weight(1f))
        Spacer(
            modifier = Modifier
                .fillMaxWidth(widthFraction)
                .fillMaxHeight()
                .roundedShimmer(4.dp, shimmer)
        )
    }
}

@Composable
fun ProfilePlaceholder(modifier: Modifier = Modifier) {
    val shimmer = rememberPlaceholderShimmer(ShimmerPreset)
    // The outer column ignores the caller's modifier and always fills the size with 8 dp side
    // padding; the modifier is reused on each child below instead.
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
        Row(
            modifier = modifier.padding(top = 12.dp)
        ) {
            // Three bars of equal weight share the row width, each inset by 16 dp on both sides.
            repeat(3) {
                Spacer(
                    modifier = modifier
                        .padding(horizontal = 16.dp)
                        .height(16.dp)
                        .weight(1f)
                        .roundedShimmer(4.dp, shimmer)
                )
            }

        }
        Spacer(modifier = modifier.padding(top = 18.dp).fillMaxWidth().height(2.dp).roundedShimmer(4.dp, shimmer))
        Spacer(modifier = modifier.padding(top = 24.dp).height(32.dp).fillMaxWidth(0.6f).roundedShimmer(4.dp, shimmer))
        Spacer(modifier = modifier.padding(top = 10.dp).height(16.dp).fillMaxWidth(0.8f).roundedShimmer(4.dp, shimmer))
        Spacer(
            modifier = modifier
                .padding(top = 14.dp, bottom = 2.dp)
                .height(24.dp)
                .fillMaxWidth(0.3f)
                .roundedShimmer(4.dp, shimmer)
        )

        // Four rows use the default 0.4 width for the right-hand bar, each 8 dp below the previous
        // element.
        repeat(4) { ItemPlaceholder(shimmer, modifier = modifier.padding(top = 8.dp)) }
        LineDivider(modifier = modifier.padding(top = 16.dp), color = LocalAppColors.current.background.divider)
        ItemPlaceholder(shimmer, modifier = modifier.padding(top = 14.dp, bottom = 12.dp))
        LineDivider(color = LocalAppColors.current.background.divider)
        // This last row widens the right-hand bar to half the row width.
        ItemPlaceholder(shimmer, 0.5f, modifier = modifier.padding(top = 10.dp))
        SkeletonBox(shimmer, modifier.padding(top = 26.dp))
        SkeletonBox(shimmer, modifier.padding(top = 16.dp))
        // Because the column fills the full height, this weighted box takes the remaining space
        // and pushes the final bar to the bottom.
        Box(modifier.weight(1f))
        // A 24 dp corner radius on a 56 dp tall bar gives it more rounded ends than the 16 dp
        // skeleton blocks above.
        Spacer(
            modifier = modifier
                .padding(start = 8.dp, end = 8.dp, bottom = 16.dp)
                .height(56.dp)
                .fillMaxWidth()
                .roundedShimmer(24.dp, shimmer)
        )
    }
}

/** SkeletonBox as its restart lambda (ComposableActionScope) calls it: the changed flags first, the Composer in hand. */
@Suppress("UNUSED_PARAMETER")
fun SkeletonBox(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, shimmer: PlaceholderShimmer) =
    app.ui.components2.composeIn(composer) { SkeletonBox(shimmer, modifier) }

/** ProfilePlaceholder as its restart lambda (ComposableUpdateScope, variant 3) calls it, with the Composer in hand. */
@Suppress("UNUSED_PARAMETER")
fun ProfilePlaceholder(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.components2.composeIn(composer) { ProfilePlaceholder(modifier) }
