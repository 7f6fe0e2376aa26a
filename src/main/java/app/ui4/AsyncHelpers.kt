/*
 * Builds a loading skeleton for a screen and settles a Play services task from a Status.
 * ShimmerPlaceholder lays out two circles, a tall rounded block, flexible space and a bottom bar,
 * all driven by one shimmer so they pulse in step. completeTask turns a Status into either a
 * result or an ApiException on the given TaskCompletionSource. The overload taking a Composer runs
 * the composable version through composeIn.
 */
package app.ui4

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.TaskCompletionSource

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.shimmer.roundedShimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

object AsyncHelpers {
    @Composable
    @JvmStatic
    fun ShimmerPlaceholder(modifier: Modifier = Modifier) {
        // A single shimmer with View bounds is remembered and shared by every block, so all blocks
        // animate in step.
        val shimmer = rememberShimmer(ShimmerBounds.View)

        // The outer column takes a fresh Modifier. The caller's modifier is applied to each child
        // instead, so any size or padding it carries repeats on every block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 24.dp, end = 8.dp, bottom = 16.dp)
        ) {
            Row(
                modifier = modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Center
            ) {
                Box(modifier = modifier.size(48.dp).clip(CircleShape).shimmer(shimmer))

                Spacer(modifier = modifier.width(96.dp))

                Box(modifier = modifier.size(48.dp).clip(CircleShape).shimmer(shimmer))
            }

            Box(
                modifier = modifier
                    .padding(top = 40.dp)
                    .height(224.dp)
                    .fillMaxWidth(1f)
                    .roundedShimmer(16.dp, shimmer)
            )

            // The weight takes all leftover column height, which pins the bottom bar to the end
            // when the height is bounded.
            Spacer(modifier = modifier.weight(1f))

            Box(
                modifier = modifier
                    .padding(horizontal = 8.dp)
                    .height(56.dp)
                    .fillMaxWidth(1f)
                    .roundedShimmer(24.dp, shimmer)
            )
        }
    }

    @JvmStatic
    fun <T> completeTask(status: Status, value: T?, completer: TaskCompletionSource<T?>) {
        // A null value still counts as success when the status succeeds. Each completer can accept
        // only one outcome, so calling this twice on the same completer fails.
        if (status.isSuccess) {
            completer.setResult(value)
        } else {
            // A failing status becomes an ApiException built by ApiExceptionUtil.fromStatus, so
            // callers of the task see the status code in the exception.
            completer.setException(ApiExceptionUtil.fromStatus(status))
        }
    }

    /** ShimmerPlaceholder as its restart lambda (ComposableUpdateScope, variant 14) calls it, with the Composer in hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ShimmerPlaceholder(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components2.composeIn(composer) { ShimmerPlaceholder(modifier) }
}
