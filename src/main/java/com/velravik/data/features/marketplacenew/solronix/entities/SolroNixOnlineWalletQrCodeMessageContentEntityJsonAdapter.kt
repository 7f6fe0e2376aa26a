/*
 * Converts SolroNixOnlineWalletQrCodeMessageContentEntity to and from JSON with Moshi, reading
 * both "qrCode" and "qr-code" with one shared QR code adapter. fromJson fills the two constructor
 * fields, then copies message, title and error onto the DataEntity properties only when their keys
 * appeared. toJson writes all five keys in order.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SolroNixOnlineWalletQrCodeMessageContentEntityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SolroNixOnlineWalletQrCodeMessageContentEntity>() {

	/**
	 * selectName returns the index in this list, so "qr-code" is 1 and routes to qrCodePubNub.
	 * Unknown keys return -1 and are skipped together with their values.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("qrCode", "qr-code",
			"message", "title", "error")

	private val qrCodeAdapter: JsonAdapter<SolroNixOnlineWalletQrCodeEntity?> =
		moshi.adapter(SolroNixOnlineWalletQrCodeEntity::class.java, emptySet(), "qrCode")

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "message")

	override fun fromJson(reader: JsonReader): SolroNixOnlineWalletQrCodeMessageContentEntity {
		var qrCode: SolroNixOnlineWalletQrCodeEntity? = null
		var qrCodePubNub: SolroNixOnlineWalletQrCodeEntity? = null
		var message: String? = null
		var title: String? = null
		var error: String? = null
		var messageSet: Boolean = false
		var titleSet: Boolean = false
		var errorSet: Boolean = false

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				// Neither key is required. A payload with only "qr-code" leaves qrCode null and
				// fills qrCodePubNub, and nothing merges the two.
				0 -> qrCode = qrCodeAdapter.fromJson(reader)
				1 -> qrCodePubNub = qrCodeAdapter.fromJson(reader)
				2 -> {
					message = nullableStringAdapter.fromJson(reader)
					messageSet = true
				}
				3 -> {
					title = nullableStringAdapter.fromJson(reader)
					titleSet = true
				}
				4 -> {
					error = nullableStringAdapter.fromJson(reader)
					errorSet = true
				}
			}
		}
		reader.endObject()
		val result = SolroNixOnlineWalletQrCodeMessageContentEntity(
				qrCode = qrCode,
				qrCodePubNub = qrCodePubNub
		)
		// Only keys seen in the input overwrite these properties, so an absent "error" keeps the
		// DataEntity value while "error": null clears it.
		if (messageSet)
			result.message = message
		if (titleSet)
			result.title = title
		if (errorSet)
			result.error = error
		return result
	}

	override fun toJson(writer: JsonWriter, value_: SolroNixOnlineWalletQrCodeMessageContentEntity?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("qrCode")
		qrCodeAdapter.toJson(writer, value_.qrCode)
		writer.name("qr-code")
		qrCodeAdapter.toJson(writer, value_.qrCodePubNub)
		writer.name("message")
		nullableStringAdapter.toJson(writer, value_.message)
		writer.name("title")
		nullableStringAdapter.toJson(writer, value_.title)
		writer.name("error")
		nullableStringAdapter.toJson(writer, value_.error)
		writer.endObject()
	}

	override fun toString(): String =
		"GeneratedJsonAdapter(SolroNixOnlineWalletQrCodeMessageContentEntity)"
}
