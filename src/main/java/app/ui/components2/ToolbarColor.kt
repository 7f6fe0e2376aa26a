package app.ui.components2

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Colours the system bar above the screen's toolbar to match it. */
fun Fragment.setToolbarColor(colorRes: Int) {
    requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
}
