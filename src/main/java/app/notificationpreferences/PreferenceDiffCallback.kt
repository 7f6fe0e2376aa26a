/*
 * Provides DiffUtil item callbacks for two row types chosen by key: 0 compares
 * NotificationPreference rows, any other value compares NotifPreferenceItem rows, and the
 * companion holds one shared instance for each. Items of the other type throw ClassCastException
 * on cast.
 */
package app.notificationpreferences

import androidx.recyclerview.widget.DiffUtil
import com.velravik.wallet.feature.notificationpreferences.NotificationPreference

class PreferenceDiffCallback(val key: Int) :
    DiffUtil.ItemCallback<Any>() {

    companion object {

        val preferenceCallback = PreferenceDiffCallback(0)

        val itemCallback = PreferenceDiffCallback(1)

    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when (key) {
        // Contents are compared with each type's equals.
        0 -> oldItem as NotificationPreference == newItem as NotificationPreference
        else -> oldItem as NotifPreferenceItem == newItem as NotifPreferenceItem
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): kotlin.Boolean = when (key) {
        0 -> {
            val oldRow = oldItem as NotificationPreference
            val newRow = newItem as NotificationPreference
            // Rows are the same item when keys match, so changes to other fields count as content
            // changes.
            oldRow.key == newRow.key
        }
        else -> {
            val oldRow = oldItem as NotifPreferenceItem
            val newRow = newItem as NotifPreferenceItem
            // Identity needs every listed field to match, so a changed value makes DiffUtil treat
            // the row as removed and inserted rather than changed.
            oldRow.viewType == newRow.viewType &&
                oldRow.title == newRow.title &&
                oldRow.valueWeb == newRow.valueWeb &&
                oldRow.valueEmail == newRow.valueEmail &&
                oldRow.valueTelegram == newRow.valueTelegram &&
                oldRow.valueApp == newRow.valueApp &&
                oldRow.valueSms == newRow.valueSms
        }

    }

}
