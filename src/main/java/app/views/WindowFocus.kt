package app.views

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs [action] with the view once its window has input focus: at once when it has it now, else
 * when it next gains it (e.g. the clipboard can be read only then).
 */
fun View.doOnWindowFocus(action: (View) -> Any?) {
    if (hasWindowFocus()) {
        action(this)
        return
    }
    val observer = viewTreeObserver
    observer.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            if (!hasFocus) return
            if (observer.isAlive) observer.removeOnWindowFocusChangeListener(this)
            action(this@doOnWindowFocus)
        }
    })
}
