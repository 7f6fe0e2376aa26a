package util

import androidx.fragment.app.Fragment
import app.ui.components2.KeyboardUtils

/** Hides the soft keyboard from this fragment's window. */
fun Fragment.hideKeyboardFromFragment() = KeyboardUtils.hideKeyboardFromFragment(this)
