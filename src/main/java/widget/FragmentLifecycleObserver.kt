package widget

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the lifecycle of a dialog fragment's host (its parent fragment or activity). When the
 * host is destroyed, it drops the dialog's show listener, so the dialog no longer holds the
 * screen that set it, and stops watching. kind is the variant the callers name (2).
 */
class FragmentLifecycleObserver(
    private val lifecycle: Lifecycle,
    private val fragment: DialogFragment,
    @JvmField val kind: Int,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
            fragment.dialog?.setOnShowListener(null)
        }
    }
}
