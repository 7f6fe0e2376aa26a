package common

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import screens.collectWhenStarted

/** The same as screens.collectWhenStarted, for the fragment given first. */
fun <T> collectOnUI(fragment: Fragment, flow: Flow<T>, onValue: (T) -> Unit) =
    fragment.collectWhenStarted(flow, onValue)
