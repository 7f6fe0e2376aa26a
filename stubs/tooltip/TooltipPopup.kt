/*
 * Stand-in under the renamed name tooltip.TooltipPopup (appcompat's TooltipCompatHandler, whose
 * members are private): the tooltip of one anchor view before API 26. Building one hands the text
 * on to appcompat's TooltipCompat, which shows it on long click and hover; hide() takes it off the
 * anchor again. pendingHandler is the handler built last; activeHandler is the one that this
 * stand-in has been told is showing (appcompat shows its popups itself and tells no one, so it
 * stays null unless set).
 */
package tooltip

import android.view.View
import androidx.appcompat.widget.TooltipCompat

class TooltipPopup(val anchor: View, tooltipText: CharSequence?) {
    init {
        TooltipCompat.setTooltipText(anchor, tooltipText)
        setPendingHandler(this)
    }

    fun hide() {
        TooltipCompat.setTooltipText(anchor, null)
        if (activeHandler === this) activeHandler = null
    }

    companion object {
        private var pending: TooltipPopup? = null

        @JvmStatic
        val pendingHandler: TooltipPopup?
            get() = pending

        @JvmStatic
        var activeHandler: TooltipPopup? = null

        @JvmStatic
        fun setPendingHandler(handler: TooltipPopup?) {
            pending = handler
        }
    }
}
