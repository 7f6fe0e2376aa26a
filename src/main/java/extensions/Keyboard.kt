package extensions

import android.view.View
import app.ui.components2.KeyboardUtils

/** Hides the soft keyboard from this view's window. */
fun View.hideKeyboard() = KeyboardUtils.hideKeyboard(this)
