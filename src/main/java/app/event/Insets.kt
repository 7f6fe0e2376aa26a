package app.event

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.keyframes
import app.ui.components.ItemMapper

/**
 * A row's shake: the swings of ItemMapper's shake keyframes (kind 24), each offset also handed to
 * onFrame.
 */
class Insets private constructor(val spec: AnimationSpec<Float>, val onFrame: (Float) -> Unit) {
    companion object {
        fun wrap(onFrame: (Float) -> Unit): Insets =
            Insets(keyframes<Float> { ItemMapper(24).invoke(this) }, onFrame)
    }
}

/**
 * While active, shakes once: a rejecting haptic on view, then each offset of the swings handed to
 * onOffset, ending at 0. Inactive, it does nothing.
 */
suspend fun ImeInsetsEffect(active: Boolean, view: View, insets: Insets, onOffset: (Float) -> Unit) {
    if (!active) return
    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    animate(0f, 0f, animationSpec = insets.spec) { value, _ ->
        insets.onFrame(value)
        onOffset(value)
    }
}
