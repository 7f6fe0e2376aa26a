package notifications3

import androidx.recyclerview.widget.d_2
import com.velravik.wallet.feature.notifications.NotificationData

/**
 * a compares whole items with equals; b compares only ids, so a changed item with the same id
 * differs only under a.
 */
object NotificationDiffCallback : d_2<NotificationData>() {

    override fun a(oldItem: NotificationData, newItem: NotificationData): Boolean {
        return oldItem.equals(newItem)
    }

    override fun b(oldItem: NotificationData, newItem: NotificationData): Boolean {
        return oldItem.id == newItem.id
    }
}
