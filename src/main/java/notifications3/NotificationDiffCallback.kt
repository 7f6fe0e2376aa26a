package notifications3

import androidx.recyclerview.widget.DiffUtil.ItemCallback
import com.velravik.wallet.feature.notifications.NotificationData

/**
 * areContentsTheSame compares whole items with equals; areItemsTheSame compares only ids, so a changed item with the same id
 * differs only under areContentsTheSame.
 */
object NotificationDiffCallback : ItemCallback<NotificationData>() {

    override fun areContentsTheSame(oldItem: NotificationData, newItem: NotificationData): Boolean {
        return oldItem.equals(newItem)
    }

    override fun areItemsTheSame(oldItem: NotificationData, newItem: NotificationData): Boolean {
        return oldItem.id == newItem.id
    }
}
