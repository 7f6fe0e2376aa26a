package notifications.prefs

import app.subscription.NotificationOptionsDomainModel
import com.velravik.data.features.notificationsprefsnew.entities.NotificationPrefsOptionsNewRequestEntity

/**
 * The channels of one preference as the save request sends them: each toggle's value under its
 * channel type. A channel that the preference does not list keeps the entity's default.
 */
fun NotificationOptionsDomainModel.toEntity(): NotificationPrefsOptionsNewRequestEntity =
    NotificationPrefsOptionsNewRequestEntity().apply {
        notifications.forEach { toggle ->
            when (toggle.type) {
                "mobile" -> mobile = toggle.value
                "email" -> email = toggle.value
                "web" -> web = toggle.value
                "telegram" -> telegram = toggle.value
                "sms" -> sms = toggle.value
            }
        }
    }
