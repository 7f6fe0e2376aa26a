package app.ui.components2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Hands each value of [liveData] to [onChanged] while the fragment's view lives (call it from onViewCreated). */
fun <T> Fragment.observe(liveData: LiveData<T>, onChanged: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { onChanged(it) }
}

/** Collects [flow] into [onChanged] while the fragment's view is started (call it from onViewCreated). */
fun <T> Fragment.observe(flow: Flow<T>, onChanged: (T) -> Unit) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { onChanged(it) } }
    }
}
