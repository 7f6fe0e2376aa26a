/*
 * Draws shimmering placeholder rows for content that is still loading, and sets view tooltips
 * across API levels. ShimmerPlaceholderItem lays a 32dp circle beside ShimmerPlaceholderColumn and
 * hands one shimmer instance to every bar, so all the shapes share it. The tooltip extension
 * delegates to Api26Impl on API 26 and later. On older releases it drops or replaces the
 * TooltipPopup handlers for the view instead. The trailing overloads take Compose's changed and
 * default flags plus a Composer and pass the call through composeIn.
 */
@file:JvmName("ShimmerPlaceholdersKt")

package app.ui.components2

import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui4.PageLayoutProvider
import com.valentinilk.shimmer.shimmer
import com.valentinilk.shimmer.Shimmer as ContentSlot
import com.valentinilk.shimmer.ShimmerBounds
import tooltip.Api26Impl
import tooltip.TooltipPopup

/**
 * Both rows are 16dp tall with 4dp between them, so the column needs 36dp, which fits in the 38dp
 * the item leaves after its vertical padding.
 */
@Composable
fun ShimmerPlaceholderColumn(modifier: Modifier, shimmer: ContentSlot) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clip comes before shimmer so the highlight is cut to the rounded corners.
            Box(
                modifier =
                Modifier.clip(RoundedCornerShape(4.dp))
                    .shimmer(shimmer)
                    .fillMaxWidth(0.20f)
                    .height(16.dp)
            )

            // As the only weighted child, the spacer takes all width left after the bars, whatever
            // its weight value. In a 300dp row the first bar gets 60dp, the right bar 80dp and the
            // spacer 160dp, which pushes that bar to the end.
            Spacer(modifier = Modifier.weight(0.8f))

            Box(
                modifier = Modifier.clip(RoundedCornerShape(4.dp))
                    .shimmer(shimmer)
                    .width(80.dp)
                    .height(16.dp)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.clip(RoundedCornerShape(4.dp))
                    .shimmer(shimmer)
                    .fillMaxWidth(0.4f)
                    .height(16.dp)
            )

            // Same rule as the first row: in 300dp the bar gets 120dp, the 60dp bar sits at the
            // end, and the spacer fills the 120dp between them.
            Spacer(modifier = Modifier.weight(0.6f))

            Box(
                modifier = Modifier.clip(RoundedCornerShape(4.dp))
                    .shimmer(shimmer)
                    .width(60.dp)
                    .height(16.dp)
            )
        }
    }
}
@Composable
fun ShimmerPlaceholderItem(
    modifier: Modifier = Modifier,
    shimmer: ContentSlot = PageLayoutProvider.rememberPageLayout(ShimmerBounds.View)
) {
    // Padding comes after the 70dp height, so it eats into that height: 70 minus 2 × 16 leaves
    // 38dp for the circle and the column.
    Row(
        modifier = modifier.height(70.dp).padding(horizontal = 12.dp,
            vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.clip(CircleShape).shimmer(shimmer).size(32.dp),
        )

        // weight(1F) gives the column the rest of the row after the 32dp circle, and its 12dp
        // start padding sits inside that share.
        ShimmerPlaceholderColumn(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1F),
            shimmer = shimmer
        )
    }
}

fun View.setTooltipText(tooltipText: CharSequence?) {
    if (Build.VERSION.SDK_INT >= 26) {
        Api26Impl.setTooltipText(this, tooltipText)
    } else {
        // Before API 26 the tooltip is driven by a long-click/hover handler attached to the view.
        if (TooltipPopup.pendingHandler != null && TooltipPopup.pendingHandler!!.anchor === this) {
            // Only a pending handler anchored to this view is dropped; handlers for other views
            // are left alone.
            TooltipPopup.setPendingHandler(null)
        }
        // TextUtils.isEmpty counts both null and an empty string, so either one removes the
        // tooltip.
        if (TextUtils.isEmpty(tooltipText)) {
            if (TooltipPopup.activeHandler != null && TooltipPopup.activeHandler!!.anchor === this) {
                TooltipPopup.activeHandler!!.hide()
            }
            // Clearing these listeners and long-clickability undoes what the handler attached, so
            // a later long press or hover shows nothing.
            this.setOnLongClickListener(null)
            this.setLongClickable(false)
            this.setOnHoverListener(null)
        } else {
            // Any non-empty text builds a new TooltipPopup anchored to this view.
            TooltipPopup(this, tooltipText)
        }
    }

}

/**
 * ShimmerPlaceholderColumn as the compiled content lambdas call it: the changed flags first, the
 * Composer in hand.
 */
@Suppress("UNUSED_PARAMETER")
fun ShimmerPlaceholderColumn(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, shimmer: ContentSlot) =
    composeIn(composer) { ShimmerPlaceholderColumn(modifier, shimmer) }

/**
 * ShimmerPlaceholderItem as the compiled content lambdas call it: the changed and default flags
 * first, the Composer in hand; a null modifier or shimmer takes its default.
 */
@Suppress("UNUSED_PARAMETER")
fun ShimmerPlaceholderItem(
    changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier?, shimmer: ContentSlot?,
) = composeIn(composer) {
    // A null shimmer calls the overload that omits it, so the default remembered with
    // ShimmerBounds.View is used; a null modifier becomes the empty Modifier.
    if (shimmer == null) ShimmerPlaceholderItem(modifier ?: Modifier) else ShimmerPlaceholderItem(modifier ?: Modifier, shimmer)
}
