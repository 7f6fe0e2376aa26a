/*
 * Converts SaveNotificationPrefsRequestEntity to and from JSON with Moshi. fromJson walks the
 * object once and matches each name to an index in options. It decodes the value with the shared
 * entityAdapter and clears that field's bit in a mask. Once the object closes, the mask decides
 * between the primary constructor and the reflective defaults constructor cached in
 * constructorRef. toJson writes the fifteen names in a fixed order and hands every value to
 * entityAdapter.
 */
package com.velravik.data.features.notificationsprefsnew.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveNotificationPrefsRequestEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SaveNotificationPrefsRequestEntity>() {
  /**
   * selectName returns a position in this list, so the order must match the when branches in
   * fromJson and the bits they clear. Index i clears bit 1 shl i; for example, index 14,
   * trade_escrow_funded, clears 0x4000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("btc_price_changed",
      "profile_viewed", "offer_viewed", "crypto_confirmed", "crypto_incoming", "crypto_purchased",
      "crypto_sold", "crypto_sendout", "incoming_trade", "partner_paid", "trade_cancelled",
      "new_chat_message", "new_moderator_message", "gcc_pretrade_started", "trade_escrow_funded")

  /**
   * A single adapter handles all fifteen fields because they share one type; the field name given
   * to Moshi is only the first field's.
   */
  private val entityAdapter: JsonAdapter<NotificationPrefsOptionsNewRequestEntity?> =
      moshi.adapter(NotificationPrefsOptionsNewRequestEntity::class.java, emptySet(),
      "btcPriceChanged")

  @Volatile
  private var constructorRef: Constructor<SaveNotificationPrefsRequestEntity>? = null

  /**
   * A name that appears twice is decoded twice and the later value wins; unmatched names are
   * skipped.
   */
  override fun fromJson(reader: JsonReader): SaveNotificationPrefsRequestEntity {
    var btcPriceChanged: NotificationPrefsOptionsNewRequestEntity? = null
    var profileViewed: NotificationPrefsOptionsNewRequestEntity? = null
    var offerViewed: NotificationPrefsOptionsNewRequestEntity? = null
    var cryptoConfirmed: NotificationPrefsOptionsNewRequestEntity? = null
    var cryptoIncoming: NotificationPrefsOptionsNewRequestEntity? = null
    var cryptoPurchased: NotificationPrefsOptionsNewRequestEntity? = null
    var cryptoSold: NotificationPrefsOptionsNewRequestEntity? = null
    var cryptoSendout: NotificationPrefsOptionsNewRequestEntity? = null
    var incomingTrade: NotificationPrefsOptionsNewRequestEntity? = null
    var partnerPaid: NotificationPrefsOptionsNewRequestEntity? = null
    var tradeCancelled: NotificationPrefsOptionsNewRequestEntity? = null
    var newChatMessage: NotificationPrefsOptionsNewRequestEntity? = null
    var newModeratorMessage: NotificationPrefsOptionsNewRequestEntity? = null
    var gccPretradeStarted: NotificationPrefsOptionsNewRequestEntity? = null
    var tradeEscrowFunded: NotificationPrefsOptionsNewRequestEntity? = null
    // Starts with every bit set, and bits 0 to 14 track the fifteen fields. A bit still set at the
    // end marks a field that never appeared, so that field needs its constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          btcPriceChanged = entityAdapter.fromJson(reader)
          // The bit is cleared whenever the key is present, whatever value was decoded.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          profileViewed = entityAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          offerViewed = entityAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          cryptoConfirmed = entityAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          cryptoIncoming = entityAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          cryptoPurchased = entityAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          cryptoSold = entityAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          cryptoSendout = entityAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          incomingTrade = entityAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          partnerPaid = entityAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          tradeCancelled = entityAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          newChatMessage = entityAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          newModeratorMessage = entityAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          gccPretradeStarted = entityAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          tradeEscrowFunded = entityAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and its value must be
          // consumed before the loop can reach the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 is -1 with the low fifteen bits cleared, meaning every field was present.
    // Example: a body with only profile_viewed leaves mask0 at 0xfffffffd, fails this test and
    // goes to the defaults constructor.
    if (mask0 == 0xffff8000.toInt()) {
      return SaveNotificationPrefsRequestEntity(
        btcPriceChanged = btcPriceChanged,
        profileViewed = profileViewed,
        offerViewed = offerViewed,
        cryptoConfirmed = cryptoConfirmed,
        cryptoIncoming = cryptoIncoming,
        cryptoPurchased = cryptoPurchased,
        cryptoSold = cryptoSold,
        cryptoSendout = cryptoSendout,
        incomingTrade = incomingTrade,
        partnerPaid = partnerPaid,
        tradeCancelled = tradeCancelled,
        newChatMessage = newChatMessage,
        newModeratorMessage = newModeratorMessage,
        gccPretradeStarted = gccPretradeStarted,
        tradeEscrowFunded = tradeEscrowFunded,
      )
    }
    // This is the synthetic constructor Kotlin emits for default arguments. It takes the fifteen
    // field types, then an int mask and a DefaultConstructorMarker. It is looked up on the first
    // partial object only.
    val localConstructor: Constructor<SaveNotificationPrefsRequestEntity> =
        constructorRef ?: SaveNotificationPrefsRequestEntity::class.java.getDeclaredConstructor(
        NotificationPrefsOptionsNewRequestEntity::class.java,
        NotificationPrefsOptionsNewRequestEntity::class.java,
        NotificationPrefsOptionsNewRequestEntity::class.java,
        NotificationPrefsOptionsNewRequestEntity::class.java,
        NotificationPrefsOptionsNewRequestEntity::class.java,
        NotificationPrefsOptionsNewRequestEntity::class.java,
        NotificationPrefsOptionsNewRequestEntity::class.java,
        NotificationPrefsOptionsNewRequestEntity::class.java,
        NotificationPrefsOptionsNewRequestEntity::class.java,
        NotificationPrefsOptionsNewRequestEntity::class.java,
        NotificationPrefsOptionsNewRequestEntity::class.java,
        NotificationPrefsOptionsNewRequestEntity::class.java,
        NotificationPrefsOptionsNewRequestEntity::class.java,
        NotificationPrefsOptionsNewRequestEntity::class.java,
        NotificationPrefsOptionsNewRequestEntity::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
    // mask0 tells Kotlin to apply the declared default, null here, for each parameter whose bit is
    // still set. The trailing null fills the marker slot.
    return localConstructor.newInstance(
      btcPriceChanged,
      profileViewed,
      offerViewed,
      cryptoConfirmed,
      cryptoIncoming,
      cryptoPurchased,
      cryptoSold,
      cryptoSendout,
      incomingTrade,
      partnerPaid,
      tradeCancelled,
      newChatMessage,
      newModeratorMessage,
      gccPretradeStarted,
      tradeEscrowFunded,
      mask0,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaveNotificationPrefsRequestEntity?) {
    // A null object is rejected before anything is written, so the writer is left untouched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, including slots that hold null. How those nulls appear in the output
    // is left to entityAdapter and the writer.
    writer.beginObject()
    writer.name("btc_price_changed")
    entityAdapter.toJson(writer, value_.btcPriceChanged)
    writer.name("profile_viewed")
    entityAdapter.toJson(writer, value_.profileViewed)
    writer.name("offer_viewed")
    entityAdapter.toJson(writer, value_.offerViewed)
    writer.name("crypto_confirmed")
    entityAdapter.toJson(writer, value_.cryptoConfirmed)
    writer.name("crypto_incoming")
    entityAdapter.toJson(writer, value_.cryptoIncoming)
    writer.name("crypto_purchased")
    entityAdapter.toJson(writer, value_.cryptoPurchased)
    writer.name("crypto_sold")
    entityAdapter.toJson(writer, value_.cryptoSold)
    writer.name("crypto_sendout")
    entityAdapter.toJson(writer, value_.cryptoSendout)
    writer.name("incoming_trade")
    entityAdapter.toJson(writer, value_.incomingTrade)
    writer.name("partner_paid")
    entityAdapter.toJson(writer, value_.partnerPaid)
    writer.name("trade_cancelled")
    entityAdapter.toJson(writer, value_.tradeCancelled)
    writer.name("new_chat_message")
    entityAdapter.toJson(writer, value_.newChatMessage)
    writer.name("new_moderator_message")
    entityAdapter.toJson(writer, value_.newModeratorMessage)
    writer.name("gcc_pretrade_started")
    entityAdapter.toJson(writer, value_.gccPretradeStarted)
    writer.name("trade_escrow_funded")
    entityAdapter.toJson(writer, value_.tradeEscrowFunded)
    writer.endObject()
  }

  /**
   * 56 is the exact length of the result: 21 + 34 + 1 characters.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SaveNotificationPrefsRequestEntity").append(')')
    }
}
