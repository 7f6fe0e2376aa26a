package notification

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Builds the "updates" channel that the push messages are posted to.
 */
object ChannelFactory {
    fun create(name: String): NotificationChannelCompat =
        NotificationChannelCompat.Builder("updates", NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName(name)
            .build()
}
