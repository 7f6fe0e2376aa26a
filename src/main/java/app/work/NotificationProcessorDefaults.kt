/*
 * Provides a static forwarding helper, callable from Java through JvmStatic, that passes to the
 * processor's processNotification with attempt defaulting to 0.
 */
package app.work

import notifications.NotificationRecord as PushNotification
import app.work.JobProcessor as NotificationProcessor

abstract class NotificationProcessorDefaults {
    companion object {
        @JvmStatic
        suspend fun processNotification(
            processor: NotificationProcessor,
            notification: PushNotification,
            attempt: Int = 0
        ) = processor.processNotification(notification, attempt)
    }
}
