/*
 * Declares the message shapes as a sealed hierarchy. Every subtype carries the same id, timestamp,
 * type, me, tradeHash and author values and differs only in its content field. Each subtype has
 * its own Moshi adapter, and nothing in these classes chooses a subtype from the JSON.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonClass

sealed class SolroNixMessageDataEntity {
  abstract val id: String
  abstract val timestamp: Double
  abstract val type: String
  abstract val me: Boolean
  abstract val tradeHash: String
  /**
   * author is nullable in every subtype, so a message with a null author still parses.
   */
  abstract val author: SolroNixMessageAuthorEntity?

  @JsonClass(generateAdapter = true)
  data class SolroNixBankDetailsMessageEntity(
    override val id: String,
    override val timestamp: Double,
    val content: SolroNixBankDetailsMessageContentEntity,
    override val type: String,
    override val me: Boolean,
    override val tradeHash: String,
    override val author: SolroNixMessageAuthorEntity?
  ) : SolroNixMessageDataEntity()

  @JsonClass(generateAdapter = true)
  data class SolroNixAttachmentUploadedMessageEntity(
    override val id: String,
    override val timestamp: Double,
    val content: SolroNixAttachmentUploadedMessageContentEntity,
    override val type: String,
    override val me: Boolean,
    override val tradeHash: String,
    override val author: SolroNixMessageAuthorEntity?
  ) : SolroNixMessageDataEntity()

  @JsonClass(generateAdapter = true)
  data class SolroNixOnlineWalletQrCodeMessageEntity(
    override val id: String,
    override val timestamp: Double,
    val content: SolroNixOnlineWalletQrCodeMessageContentEntity,
    override val type: String,
    override val me: Boolean,
    override val tradeHash: String,
    override val author: SolroNixMessageAuthorEntity?
  ) : SolroNixMessageDataEntity()

  /**
   * content is Any?, so Moshi fills it with whatever JSON value arrives (a string, map, list,
   * number, boolean or null) instead of a typed content entity.
   */
  @JsonClass(generateAdapter = true)
  data class SolroNixTextMessageEntity(
    override val id: String,
    override val timestamp: Double,
    val content: Any?,
    override val type: String,
    override val me: Boolean,
    override val tradeHash: String,
    override val author: SolroNixMessageAuthorEntity?
  ) : SolroNixMessageDataEntity()
}
