package app.ui.verification

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Leaves this screen: pops its destination, or hands back to the activity when nothing pops. */
internal fun Fragment.goBack() {
    if (!findNavController().popBackStack()) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
