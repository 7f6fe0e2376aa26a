package flows

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** The LiveData form of [observeFlow] with the fragment passed in, as the screens call it. */
@JvmName("observeLiveDataIn")
fun <T> observeFlow(fragment: Fragment, liveData: LiveData<T>, action: (T) -> Unit) =
    fragment.observeFlow(liveData, action)
