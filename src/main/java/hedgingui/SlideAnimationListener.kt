package hedgingui

import android.view.animation.Animation
import com.velravik.featurewallet.hedging.SlideButton

/**
 * Ends the thumb label's slide back: once the translation animation is over, the label is laid out
 * at its new place (shifted by deltaX, as the thumb already is) and the button counts as back.
 */
class SlideAnimationListener(
    private val button: SlideButton,
    private val deltaX: Int,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationRepeat(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        val label = button.binding.titleView
        label.clearAnimation()
        label.layout(label.left + deltaX, label.top, label.right + deltaX, label.bottom)
        button.slideState = SlideState.FINISHED_BACK
    }
}
