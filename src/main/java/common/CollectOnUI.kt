package common

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import screens.collectWhenStarted

/** The same as screens.collectWhenStarted, for the fragment given first. */
fun <T> collectOnUI(fragment: Fragment, flow: Flow<T>, onValue: (T) -> Unit) =
    fragment.collectWhenStarted(flow, onValue)


/** Observes [liveData] with the fragment's view lifecycle, the LiveData form of the above. */
@Suppress("UNCHECKED_CAST")
fun <T> collectOnUI(fragment: Fragment, liveData: androidx.lifecycle.LiveData<*>, onValue: (T) -> Unit) =
    liveData.observe(fragment.viewLifecycleOwner) { onValue(it as T) }
