package flows

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hands each value of [flow] to [action] while the fragment's view is at least STARTED: the
 * collection stops when the view stops and restarts from the flow when it starts again, and ends
 * with the view.
 */
fun <T> Fragment.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit): Job {
    val owner = viewLifecycleOwner
    return owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}

@JvmName("collectFlowIn")
fun <T> collectFlow(fragment: Fragment, flow: Flow<T>, action: suspend (T) -> Unit): Job =
    fragment.collectFlow(flow, action)

/** The same as [collectFlow], under the name that the other screens call it by. */
fun <T> Fragment.observeFlow(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectFlow(flow, action)

@JvmName("observeFlowIn")
fun <T> observeFlow(fragment: Fragment, flow: Flow<T>, action: suspend (T) -> Unit): Job =
    fragment.collectFlow(flow, action)

/** The LiveData form: [action] gets each value while the fragment's view is at least STARTED. */
fun <T> Fragment.collectFlow(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { action(it) }
}

fun <T> Fragment.observeFlow(liveData: LiveData<T>, action: (T) -> Unit) = collectFlow(liveData, action)
