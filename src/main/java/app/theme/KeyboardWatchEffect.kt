package app.theme

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.ui4.KeyboardHeightUtils

/**
 * The keyboard watch of KeyboardHeightUtils (kind 1): while the effect lasts, every layout pass of
 * [view]'s tree updates [keyboardOpen]; disposing it removes the listener.
 */
class KeyboardWatchEffect(
    val kind: Int,
    private val view: View,
    private val keyboardOpen: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            KeyboardHeightUtils.updateKeyboardOpen(view, keyboardOpen)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return object : DisposableEffectResult {
            override fun dispose() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
    }
}
