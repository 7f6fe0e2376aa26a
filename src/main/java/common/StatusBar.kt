package common

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Colours the status bar of the fragment's activity with the given colour resource. */
fun setStatusBarColor(fragment: Fragment, @ColorRes color: Int) {
    val activity = fragment.requireActivity()
    activity.window.statusBarColor = ContextCompat.getColor(activity, color)
}
