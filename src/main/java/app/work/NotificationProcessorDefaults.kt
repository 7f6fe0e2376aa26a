package app.work

import app.push.PushNotification

abstract class NotificationProcessorDefaults {
    companion object {
        /**
         * Delegates unchanged to the processor; attempt defaults to 0 when omitted.
         */
        @JvmStatic
        suspend fun processNotification(
            processor: NotificationProcessor,
            notification: PushNotification,
            attempt: Int = 0
        ) = processor.processNotification(notification, attempt)
    }
}
