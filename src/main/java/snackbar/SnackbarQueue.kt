/*
 * Queues snackbars for display in order. enqueue adds under the mutex and launches a QueueDrainJob
 * only when job is null, and the drain job clears job under that mutex.
 */
package snackbar

import androidx.compose.runtime.mutableStateOf
import app.data.SnackbarPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList

class SnackbarQueue(val scope: CoroutineScope) {
    val presenter = SnackbarPresenter(19)
    /**
     * Compose state holding the message being shown, reset to null after each show.
     */
    val current = mutableStateOf<SnackbarData?>(null)
    val queue = LinkedList<SnackbarData>()
    var job: Job? = null
    val mutex = Mutex()

    suspend fun enqueue(data: SnackbarData) {
        mutex.withLock {
            queue.add(data)
            // Start draining only if no drain job is currently running.
            if (job == null) {
                job = scope.launch {
                    QueueDrainJob(this@SnackbarQueue).run()
                }
            }
        }
    }
}
