package network

import android.content.Context
import app.dialog.ScreenMessage
import navigation.ActivityNavHost

/**
 * Posts the app's status messages, such as network lost and restored, to the activity's message
 * host.
 */
class StatusEventSink(val context: Context, val host: ActivityNavHost) {
    val events = Events()

    inner class Events {
        fun send(element: ScreenMessage) = host.show(element)
    }
}
