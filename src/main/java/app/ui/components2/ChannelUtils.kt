/*
 * Picks a banner layout from an expiry status and shows it inside a screen scaffold with a close
 * button, and adds a producer-side suspend helper that waits for the channel to close. BannerCard
 * turns the status into a BannerModel and hands it to BannerContent. awaitClose2 parks the
 * producer coroutine until close, then runs the caller's cleanup.
 */
package app.ui.components2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import theme.LocalAppColors
import app.status3.ExpiryStatus
import app.verify.screen.BannerModel

@Composable
fun BannerCard(status: ExpiryStatus, onDismiss: () -> Unit, onAction: () -> Unit) {
    // The branch is chosen by the enum's position, so reordering the ExpiryStatus constants
    // changes which banner appears. Position 0 wires the banner's action to onDismiss and position
    // 1 wires it to onAction; any further constant throws.
    val banner = when (status.ordinal) {
        0 -> BannerModel(
            2132019126,
            2132019125,
            2131231444,
            LocalAppColors.current.background.highlight,
            2132019124,
            onDismiss
        )
        1 -> BannerModel(
            2132019123,
            2132019122,
            2131231173,
            LocalAppColors.current.background.attention,
            2132019121,
            onAction
        )
        else -> throw NoWhenBranchMatchedException()
    }
    ScreenScaffold(
        title = "",
        navigationIcon = {
            IconButton(onClick = onDismiss) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    ) {
        BannerContent(banner)
    }
}

/**
 * Awaits channel close, then executes the block.
 * Must be called from the producer's own coroutine.
 * @param block Action to perform when the channel closes.
 */
suspend fun <T> ProducerScope<T>.awaitClose2(
    block: () -> Unit
) {
    // The producer's own Job is the scope itself, so calling this from a child or unrelated
    // coroutine fails here with IllegalStateException.
    check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        // invokeOnClose resumes the suspension once the channel closes; kotlinx allows only one
        // such handler per channel, so a second registration throws.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {                       // always run, even on early cancel
        block()
    }
}
