package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.ui.components2.FlowObserver

/**
 * Hands each value of the live data to the handler while the fragment's view lives (see
 * FlowObserver.observe), from inside the fragment.
 */
fun Fragment.observe(liveData: LiveData<*>, onChanged: (Nothing) -> Any?) =
    FlowObserver.observe(this, liveData, onChanged)

/** The same, for the fragment given first. */
fun observe(fragment: Fragment, liveData: LiveData<*>, onChanged: (Nothing) -> Any?) =
    FlowObserver.observe(fragment, liveData, onChanged)
