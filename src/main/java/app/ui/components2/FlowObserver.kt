package app.ui.components2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Hands each value of a screen's live data to one of its handlers while its view lives. */
object FlowObserver {

    /**
     * Observes with the fragment's view lifecycle, so call it once the view exists (onViewCreated)
     * and the observer goes when the view does. The handler takes whatever type the live data
     * holds; Java view models expose raw live data, so the type is not checked here.
     */
    @JvmStatic
    fun observe(fragment: Fragment, liveData: LiveData<*>, onChanged: (Nothing) -> Any?) {
        @Suppress("UNCHECKED_CAST")
        val handler = onChanged as (Any?) -> Any?
        liveData.observe(fragment.viewLifecycleOwner) { handler(it) }
    }
}
