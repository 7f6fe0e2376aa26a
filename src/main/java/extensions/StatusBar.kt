package extensions

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import common.setStatusBarColor

/** Colours the status bar while this screen shows (see common.setStatusBarColor). */
fun Fragment.applyFragmentStatusBar(@ColorRes color: Int) = setStatusBarColor(this, color)
