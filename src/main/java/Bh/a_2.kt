package Bh

import app.features.crypto.Notification
import app.features.crypto.NotificationClickEvent
import app.features.crypto.NotificationDismissEvent

/**
 * The home notifications' callbacks, sent through the screen's onEvent: kind 1 is a tap on a
 * notification, kind 2 its close button.
 */
class a_2(private val kind: Int, private val onEvent: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        // Kind 28 (TextFieldStyles.LabeledTextField's remembered wrapper) hands each new field value on as it is.
        if (kind == 28) {
            (onEvent as (Any?) -> Any?).invoke(item)
            return
        }
        val notification = item as Notification
        (onEvent as (Any?) -> Any?).invoke(
            if (kind == 1) NotificationClickEvent(notification) else NotificationDismissEvent(notification)
        )
    }
}
