/*
 * Converts TradeFeedbackDataEntity to and from JSON with Moshi, mapping snake_case keys such as
 * "author_uuid" to the camelCase properties, while "message", "replyMessage" and "rating" keep
 * their names. fromJson collects each value into a local, then builds the entity in one
 * constructor call. toJson writes all ten keys in declaration order. Unlike the QR code adapters,
 * this class sets no message, title or error after construction.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TradeFeedbackDataEntityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<TradeFeedbackDataEntity>() {

	/**
	 * selectName returns the position in this list, so "rating" maps to 6 and "created_at" to 9.
	 * Keys not listed return -1.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("author_username", 
			"author_uuid", "receiver_username", "receiver_uuid", "message", "replyMessage",
			"rating", "offer_hash", "trade_hash", "created_at")

	/**
	 * One non-null string adapter serves all eight required string fields; only replyMessage uses
	 * the nullable adapter.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "authorUsername")

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "replyMessage")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
			emptySet(), "rating")

	override fun fromJson(reader: JsonReader): TradeFeedbackDataEntity {
		var authorUsername: String? = null
		var authorUuid: String? = null
		var receiverUsername: String? = null
		var receiverUuid: String? = null
		var message: String? = null
		var replyMessage: String? = null
		var rating: Int? = null
		var offerHash: String? = null
		var tradeHash: String? = null
		var createdAt: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// Keys may arrive in any order, and a repeated key overwrites the earlier value, since
			// each case just reassigns its local.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				// An explicit null in a required field fails immediately, naming both the property
				// and its JSON key; for example, "author_username": null reports authorUsername.
				0 -> authorUsername = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("authorUsername", "author_username", reader)
				1 -> authorUuid = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("authorUuid", "author_uuid", reader)
				2 -> receiverUsername = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("receiverUsername", "receiver_username",
								reader)
				3 -> receiverUuid = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("receiverUuid", "receiver_uuid", reader)
				4 -> message = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("message", "message", reader)
				// replyMessage may be absent or null, and either way it ends up null.
				5 -> replyMessage = nullableStringAdapter.fromJson(reader)
				// rating goes through the Int adapter, so a value that is not an integer, such as
				// 4.5, fails to read.
				6 -> rating = intAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("rating", "rating", reader)
				7 -> offerHash = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("offerHash", "offer_hash", reader)
				8 -> tradeHash = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("tradeHash", "trade_hash", reader)
				9 -> createdAt = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("createdAt", "created_at", reader)
			}
		}
		reader.endObject()
		// Any required field still null here was never present, so missingProperty reports the
		// first one in constructor order. For example, a payload without "trade_hash" fails on
		// tradeHash.
		return TradeFeedbackDataEntity(
				authorUsername = authorUsername ?: throw Util.missingProperty("authorUsername", 
						"author_username", reader),
				authorUuid = authorUuid ?: throw Util.missingProperty("authorUuid", "author_uuid",
						reader),
				receiverUsername = receiverUsername ?: throw Util.missingProperty("receiverUsername",
						"receiver_username", reader),
				receiverUuid = receiverUuid ?: throw Util.missingProperty("receiverUuid",
						"receiver_uuid", reader),
				message = message ?: throw Util.missingProperty("message", "message", reader),
				replyMessage = replyMessage,
				rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
				offerHash = offerHash ?: throw Util.missingProperty("offerHash", "offer_hash",
						reader),
				tradeHash = tradeHash ?: throw Util.missingProperty("tradeHash", "trade_hash",
						reader),
				createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
						reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: TradeFeedbackDataEntity?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("author_username")
		stringAdapter.toJson(writer, value_.authorUsername)
		writer.name("author_uuid")
		stringAdapter.toJson(writer, value_.authorUuid)
		writer.name("receiver_username")
		stringAdapter.toJson(writer, value_.receiverUsername)
		writer.name("receiver_uuid")
		stringAdapter.toJson(writer, value_.receiverUuid)
		writer.name("message")
		stringAdapter.toJson(writer, value_.message)
		writer.name("replyMessage")
		nullableStringAdapter.toJson(writer, value_.replyMessage)
		writer.name("rating")
		intAdapter.toJson(writer, value_.rating)
		writer.name("offer_hash")
		stringAdapter.toJson(writer, value_.offerHash)
		writer.name("trade_hash")
		stringAdapter.toJson(writer, value_.tradeHash)
		writer.name("created_at")
		stringAdapter.toJson(writer, value_.createdAt)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(TradeFeedbackDataEntity)"
}
