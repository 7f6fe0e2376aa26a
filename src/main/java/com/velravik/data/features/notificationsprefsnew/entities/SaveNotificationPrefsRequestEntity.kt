/*
 * Describes the body of a save request for notification preferences. It has fifteen optional
 * slots, each holding a NotificationPrefsOptionsNewRequestEntity under a fixed snake_case JSON
 * key. Moshi reads and writes it through SaveNotificationPrefsRequestEntityJsonAdapter, which
 * repeats these keys by hand.
 */
package com.velravik.data.features.notificationsprefsnew.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is a nullable var that defaults to null, so a caller can build an empty instance
 * and set only the slots it needs. The adapter's toJson still writes all fifteen names, passing
 * unset slots on as null.
 */
@JsonClass(generateAdapter = true)
data class SaveNotificationPrefsRequestEntity(
  @Json(name = "btc_price_changed") var btcPriceChanged: NotificationPrefsOptionsNewRequestEntity? = null,
  @Json(name = "profile_viewed") var profileViewed: NotificationPrefsOptionsNewRequestEntity? = null,
  @Json(name = "offer_viewed") var offerViewed: NotificationPrefsOptionsNewRequestEntity? = null,
  @Json(name = "crypto_confirmed") var cryptoConfirmed: NotificationPrefsOptionsNewRequestEntity? = null,
  @Json(name = "crypto_incoming") var cryptoIncoming: NotificationPrefsOptionsNewRequestEntity? = null,
  @Json(name = "crypto_purchased") var cryptoPurchased: NotificationPrefsOptionsNewRequestEntity? = null,
  @Json(name = "crypto_sold") var cryptoSold: NotificationPrefsOptionsNewRequestEntity? = null,
  @Json(name = "crypto_sendout") var cryptoSendout: NotificationPrefsOptionsNewRequestEntity? = null,
  @Json(name = "incoming_trade") var incomingTrade: NotificationPrefsOptionsNewRequestEntity? = null,
  @Json(name = "partner_paid") var partnerPaid: NotificationPrefsOptionsNewRequestEntity? = null,
  @Json(name = "trade_cancelled") var tradeCancelled: NotificationPrefsOptionsNewRequestEntity? = null,
  @Json(name = "new_chat_message") var newChatMessage: NotificationPrefsOptionsNewRequestEntity? = null,
  @Json(name = "new_moderator_message") var newModeratorMessage: NotificationPrefsOptionsNewRequestEntity? = null,
  @Json(name = "gcc_pretrade_started") var gccPretradeStarted: NotificationPrefsOptionsNewRequestEntity? = null,
  @Json(name = "trade_escrow_funded") var tradeEscrowFunded: NotificationPrefsOptionsNewRequestEntity? = null,
)
