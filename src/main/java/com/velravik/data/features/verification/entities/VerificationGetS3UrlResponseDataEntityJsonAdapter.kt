/*
 * Reads and writes the JSON object behind VerificationGetS3UrlResponseDataEntity, sending the
 * names url, message, title and error through one shared nullable String adapter. fromJson walks
 * the object once and records which names appeared. url goes into the constructor, while message,
 * title and error are assigned to the built object afterwards, and only when present. A one-bit
 * mask shows whether url was read, and it picks between the plain constructor and a reflective
 * default-argument constructor cached in constructorRef.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerificationGetS3UrlResponseDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationGetS3UrlResponseDataEntity>() {

    /**
     * The order here sets the indices that selectName returns, so the when branches in fromJson
     * must keep the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "message",
        "title",
        "error"
    )


    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    /**
     * This is looked up on the first read that lacks url. Two threads may both look it up, and
     * each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VerificationGetS3UrlResponseDataEntity>? = null

    override fun fromJson(reader: JsonReader): VerificationGetS3UrlResponseDataEntity {
        // This starts with every bit set. Reading url clears bit 0, which turns it into -2, while
        // an absent url leaves it at -1.
        var mask0 = -1
        var url: String? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null
        var messageSet: Boolean = false
        var titleSet: Boolean = false
        var errorSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                // The Set flags tell an absent name apart from an explicit JSON null, so only
                // names actually present overwrite the built object's property.
                1 -> message = stringAdapter.fromJson(reader).also { messageSet = true }
                2 -> title = stringAdapter.fromJson(reader).also { titleSet = true }
                3 -> error = stringAdapter.fromJson(reader).also { errorSet = true }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val entity = if (mask0 == -2) {
            VerificationGetS3UrlResponseDataEntity(
                url = url
            )
        } else {
            // A missing url takes its default through the synthetic constructor.
            val localConstructor = constructorRef ?: VerificationGetS3UrlResponseDataEntity::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // mask0 is still -1 here, so its low bit tells the constructor to use url's declared
            // default instead of the null passed in.
            localConstructor.newInstance(url, mask0, null)
        }
        return entity.also { result ->
            if (messageSet) result.message = message
            if (titleSet) result.title = title
            if (errorSet) result.error = error
        }
    }

    override fun toJson(writer: JsonWriter, value_: VerificationGetS3UrlResponseDataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
        append("VerificationGetS3UrlResponseDataEntity")
        append(')')
    }
}
