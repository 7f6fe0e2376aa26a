package app.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the system lets this app post notifications (the user can turn them off in settings). */
class NotificationStatus(private val context: Context) {
    fun isEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
