package app.ui7

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * Calls onOutside when a touch goes down on the screen outside this view (and no other view took
 * it). The listener sits on the root view and is removed when scope ends.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.onOutsideClick(scope: CoroutineScope, onOutside: () -> Unit) {
    val root = rootView
    val bounds = Rect()
    root.setOnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN && isShown) {
            getGlobalVisibleRect(bounds)
            if (!bounds.contains(event.rawX.toInt(), event.rawY.toInt())) onOutside()
        }
        false
    }
    scope.launch {
        try {
            awaitCancellation()
        } finally {
            root.setOnTouchListener(null)
        }
    }
}
