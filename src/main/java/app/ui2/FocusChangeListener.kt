package app.ui2

import android.view.View
import app.sendout.AmountInputPresenter

/**
 * A focus listener whose [kind] picks the view it serves: 9 is the send-out amount field, whose
 * presenter keeps whether the field has focus.
 */
class FocusChangeListener(private val kind: Int, private val target: Any?) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            9 -> (target as AmountInputPresenter).focused = hasFocus
        }
    }
}
