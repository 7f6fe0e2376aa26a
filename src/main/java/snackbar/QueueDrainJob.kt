package snackbar

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import visuals.SnackbarRequest

class QueueDrainJob(private val snackbar: SnackbarQueue) {

    // Shows queued snackbars one at a time, pausing 100 ms between them.
    suspend fun run() {
        while (snackbar.queue.isNotEmpty()) {
            // pop takes the head, so messages appear first in, first out.
            val snackbarData = snackbar.queue.pop()

            snackbar.current.value = snackbarData
            snackbar.presenter.show(
                SnackbarRequest(snackbarData.message, snackbarData.duration, null, false)
            )
            snackbar.current.value = null
            delay(100)
        }

        // Clearing job lets the next enqueue launch a new drain.
        // It is cleared under enqueue's lock, and only once the queue is empty there: a message added
        // after the loop's last check is drained first.
        val isDrained = snackbar.mutex.withLock { snackbar.queue.isEmpty().also { if (it) snackbar.job = null } }
        if (!isDrained) run()
    }
}
