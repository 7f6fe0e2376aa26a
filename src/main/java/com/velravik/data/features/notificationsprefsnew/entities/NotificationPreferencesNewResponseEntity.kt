/*
 * Turns the notification-preferences response body into the domain model, putting a fixed fallback
 * in place of every missing value so the result holds no nulls. Moshi fills the single nullable
 * data field. toUiState then builds either a model from that field or an empty model with Telegram
 * off.
 */
package com.velravik.data.features.notificationsprefsnew.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.subscription.NotificationDomainModel
import app.subscription.NotificationOptionsDomainModel
import app.subscription.NotificationPreferencesNewDomainModel
import app.subscription.TelegramSubscriptionModel

@JsonClass(generateAdapter = true)
data class NotificationPreferencesNewResponseEntity(
    @Json(name = "data") val data: NotificationPreferencesDataEntity? = null,
) : ResponseEntity() {

    fun toUiState(): NotificationPreferencesNewDomainModel {
        return data?.let {
            // A missing subscription object and a missing active flag both give an inactive
            // subscription, so the model cannot tell the two apart.
            val telegramSubscriptionModel = it.telegramSubscription?.active?.let { active ->
                    TelegramSubscriptionModel(active)
                } ?: TelegramSubscriptionModel(false)

            // At both levels, null lists become empty lists, null strings become "" and null flags
            // become false. For example, options [{"key":"a"}] gives one option with key "a", a
            // blank title and description, and no notifications.
            val optionsList: List<NotificationOptionsDomainModel> =
                it.options?.map { optionsNew ->
                    NotificationOptionsDomainModel(
                        key = optionsNew.key ?: "",
                        title = optionsNew.title ?: "",
                        description = optionsNew.description ?: "",
                        notifications = optionsNew.notifications?.map { notifications ->
                            NotificationDomainModel(
                                type = notifications.type ?: "",
                                title = notifications.title ?: "",
                                enabled = notifications.enabled ?: false,
                                value = notifications.value ?: false
                            )
                        } ?: emptyList()
                    )
                } ?: emptyList()

            NotificationPreferencesNewDomainModel(
                telegramSubscription = telegramSubscriptionModel,
                options = optionsList
            )
        } ?: run {
            // Reached only when data itself is null.
            val telegramSubscriptionModel = TelegramSubscriptionModel(false)
            val optionsList = emptyList<NotificationOptionsDomainModel>()

            NotificationPreferencesNewDomainModel(
                telegramSubscription = telegramSubscriptionModel,
                options = optionsList
            )
        }
    }
}
