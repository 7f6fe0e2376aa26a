package screens

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hands each value of the flow to the handler while the fragment's view is started: collection
 * stops when the view stops and starts again, from the flow's current values, when it restarts.
 */
fun <T> Fragment.collectWhenStarted(flow: Flow<T>, onValue: (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { onValue(it) }
        }
    }
}
