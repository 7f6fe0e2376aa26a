package app.ui4

import androidx.fragment.app.Fragment
import app.ui.components2.KeyboardUtils

/**
 * Leaves the screen: hides the soft keyboard and goes up in the screen's navigation graph; where
 * there is nothing to go up to, the activity's back handling takes over.
 */
fun Fragment.close() {
    KeyboardUtils.hideKeyboardFromFragment(this)
    if (!FragmentNavController.find(this).navigateUp()) {
        @Suppress("DEPRECATION")
        requireActivity().onBackPressed()
    }
}
