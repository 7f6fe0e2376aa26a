/*
 * Maps OfferUploadedUrlsEntity to and from a JSON object with two optional string keys, both
 * handled by one nullable String delegate. fromJson leaves a property null when its key is missing
 * or null and skips unknown keys, so absent data never causes an error. toJson always writes both
 * names.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferUploadedUrlsEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<OfferUploadedUrlsEntity>() {
    /**
     * Index 0 is giftCardImage and 1 is giftCardReceipt, matching the branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("giftCardImage", "giftCardReceipt")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "giftCardImage")

    override fun fromJson(reader: JsonReader): OfferUploadedUrlsEntity {
        var giftCardImage: String? = null
        var giftCardReceipt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> giftCardImage = nullableStringAdapter.fromJson(reader)
                1 -> giftCardReceipt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after the name leaves the reader on the next key,
                    // whatever shape the unknown value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferUploadedUrlsEntity(
                giftCardImage = giftCardImage,
                giftCardReceipt = giftCardReceipt
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferUploadedUrlsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("giftCardImage")
        nullableStringAdapter.toJson(writer, value_.giftCardImage)
        writer.name("giftCardReceipt")
        nullableStringAdapter.toJson(writer, value_.giftCardReceipt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OfferUploadedUrlsEntity)"

}
