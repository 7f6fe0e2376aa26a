package app.phone.ui

import com.velravik.features.convert.convert.RetryClicked

/**
 * Click callback of ComposableContentLambda's buttons: sends the event chosen by [kind] to
 * [callback]. Kind 24 (the icon button) sends a plain Unit click; kind 29 (the button under a
 * failed download) sends RetryClicked.
 */
class ClickAction(private val kind: Int, private val callback: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24 -> callback(Unit)
            29 -> callback(RetryClicked)
            else -> throw IllegalArgumentException("Unknown ClickAction kind $kind")
        }
    }
}
