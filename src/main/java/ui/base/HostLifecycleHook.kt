package ui.base

import androidx.fragment.app.DialogFragment
import widget.FragmentLifecycleObserver

/**
 * The base dialogs' hook on their host's lifecycle: on each view creation it attaches a
 * FragmentLifecycleObserver to the parent fragment's lifecycle, or the activity's when there is
 * no parent. With neither present, no observer is attached.
 */
class HostLifecycleHook {

    fun attachToHostLifecycle(fragment: DialogFragment) {
        val lifecycle = fragment.parentFragment?.lifecycle ?: fragment.activity?.lifecycle ?: return
        lifecycle.addObserver(FragmentLifecycleObserver(lifecycle, fragment, 2))
    }
}
