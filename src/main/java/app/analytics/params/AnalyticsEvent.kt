package app.analytics.params

import app.receiver.NamedValue
import app.receiver.ReceiverHolder

/**
 * An analytics event: a name and its parameters, handed to each tracker of a ListenerGroup.
 */
open class AnalyticsEvent(name: String, vararg params: NamedValue) :
    ReceiverHolder(arrayOf(*params), name) {

    /** Named by the mode, as LoginEvent names its modes (3 is the captcha outcome). */
    constructor(params: Array<out NamedValue>, mode: Int) : this(LoginEvent.actionFor(mode), *params)

    companion object {
        @JvmField
        val NOTIFICATION_SWITCH_CONFIRM: NotificationSwitchConfirmEvent = NotificationSwitchConfirmEvent.INSTANCE
    }
}
