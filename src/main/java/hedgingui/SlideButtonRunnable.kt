package hedgingui

import android.widget.TextView
import com.velravik.featurewallet.hedging.SlideButton

/**
 * The slide button's posted steps. Kind 0 ends the forward fade (the release hint appears), kind 1
 * ends the backward fade (the thumb label appears again), kind 2 runs once after the first layout
 * and hides the release hint.
 */
class SlideButtonRunnable(
    private val button: SlideButton,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val label = button.binding.titleView as TextView
        val hint = button.binding.subtitle
        when (kind) {
            0 -> hint.animate().setDuration(200L).alpha(1f).start()
            1 -> label.animate().setDuration(200L).alpha(1f).start()
            else -> hint.alpha = 0f
        }
    }
}
