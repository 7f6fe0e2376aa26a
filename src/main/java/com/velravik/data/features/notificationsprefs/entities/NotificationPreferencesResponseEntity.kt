package com.velravik.data.features.notificationsprefs.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale
import app.notifications.ChannelType
import app.notifications.NotificationPreferenceDomainModel
import app.notifications.NotificationPreferencesDomainModel

@JsonClass(generateAdapter = true)
data class NotificationPreferencesResponseEntity(
    @Json(name = "data") val data: NotificationPreferencesDataEntity? = null
) : ResponseEntity() {

  fun toDomainModel(): NotificationPreferencesDomainModel {
    val dataEntity = data ?: return NotificationPreferencesDomainModel(ChannelType.MOBILE,
        emptyList())

    // A null or blank active value falls back to MOBILE, as missing data does above. Otherwise the
    // name is upper-cased with Locale.ENGLISH, so "mobile" becomes MOBILE whatever the device
    // locale, and a name with no matching constant makes valueOf throw IllegalArgumentException.
    val activeSendingGroup = dataEntity.active?.takeIf { it.isNotBlank() }
        ?.let { ChannelType.valueOf(it.uppercase(Locale.ENGLISH)) }
        ?: ChannelType.MOBILE

    val items = dataEntity.options?.map {
      NotificationPreferenceDomainModel(
          key = it.key ?: "",
          isSelected = it.value ?: false,
          title = it.label ?: "",
          description = it.description ?: "",
          supportedInGroups = it.support?.map { value ->
            ChannelType.valueOf(value.uppercase(Locale.ENGLISH))
          } ?: emptyList()
      )
    } ?: emptyList()

    return NotificationPreferencesDomainModel(activeSendingGroup, items)
  }
}
