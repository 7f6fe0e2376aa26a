package app.clicks

import android.view.View

/** A tap on a control that its [view] shows (kind 4: the asset screen's refresh), handed on to [onClick]. */
class ViewClickLambda(val view: View, val onClick: Function0<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
