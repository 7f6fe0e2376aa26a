package screens

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import app.ui.components2.KeyboardUtils
import extensions.applyFragmentStatusBar

/** Hides the soft keyboard, for screens that take input from their own keypad. */
fun Fragment.hideKeyboard() = KeyboardUtils.hideKeyboardFromFragment(this)

/** Colours the status bar while the screen shows. */
fun Fragment.setStatusBarColor(@ColorRes color: Int) = applyFragmentStatusBar(color)
