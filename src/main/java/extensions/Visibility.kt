package extensions

import android.view.View

/** Shows [view] when [isVisible] holds, else takes it out of the layout. */
fun setVisibleIf(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
