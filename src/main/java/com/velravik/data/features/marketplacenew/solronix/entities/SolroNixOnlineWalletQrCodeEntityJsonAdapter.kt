/*
 * Converts SolroNixOnlineWalletQrCodeEntity to and from JSON with Moshi. fromJson matches each key
 * against options and reads its value with one of three shared delegate adapters. It then builds
 * the entity and copies message, title and error onto the DataEntity properties, but only for keys
 * that appeared in the input. toJson writes every key in a fixed order.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SolroNixOnlineWalletQrCodeEntityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SolroNixOnlineWalletQrCodeEntity>() {

	/**
	 * Key order sets the indexes that selectName returns: "walletUrl" gives 1, "error" gives 5,
	 * and any other key gives -1.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "walletUrl",
			"caption", "message", "title", "error")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
			emptySet(), "id")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"walletUrl")

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "caption")

	override fun fromJson(reader: JsonReader): SolroNixOnlineWalletQrCodeEntity {
		var id: Int? = null
		var walletUrl: String? = null
		var caption: String? = null
		var message: String? = null
		var title: String? = null
		var error: String? = null
		// The Set flags tell an absent key from an explicit null. {"title": null} sets title to
		// null, while leaving "title" out keeps whatever DataEntity already holds.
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
				// An explicit null id or walletUrl throws unexpectedNull here. A key that never
				// appears is caught later by missingProperty.
				0 -> id = intAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("id", "id", reader)
				1 -> walletUrl = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("walletUrl", "walletUrl",
								reader)
				2 -> caption = nullableStringAdapter.fromJson(reader)
				3 -> {
					message = nullableStringAdapter.fromJson(reader)
					messageSet = true
				}
				4 -> {
					title = nullableStringAdapter.fromJson(reader)
					titleSet = true
				}
				5 -> {
					error = nullableStringAdapter.fromJson(reader)
					errorSet = true
				}
			}
		}
		reader.endObject()
		val result = SolroNixOnlineWalletQrCodeEntity(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				walletUrl = walletUrl ?: throw Util.missingProperty("walletUrl", "walletUrl",
						reader),
				caption = caption
		)
		// These properties are assigned after construction because the constructor takes only id,
		// walletUrl and caption.
		if (messageSet)
			result.message = message
		if (titleSet)
			result.title = title
		if (errorSet)
			result.error = error
		return result
	}

	override fun toJson(writer: JsonWriter, value_: SolroNixOnlineWalletQrCodeEntity?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		intAdapter.toJson(writer, value_.id)
		writer.name("walletUrl")
		stringAdapter.toJson(writer, value_.walletUrl)
		writer.name("caption")
		nullableStringAdapter.toJson(writer, value_.caption)
		writer.name("message")
		nullableStringAdapter.toJson(writer, value_.message)
		writer.name("title")
		nullableStringAdapter.toJson(writer, value_.title)
		writer.name("error")
		nullableStringAdapter.toJson(writer, value_.error)
		writer.endObject()
	}

	override fun toString(): String =
		"GeneratedJsonAdapter(SolroNixOnlineWalletQrCodeEntity)"
}
