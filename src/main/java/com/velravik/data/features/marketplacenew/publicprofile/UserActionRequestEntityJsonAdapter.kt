/*
 * Converts UserActionRequestEntity to and from a JSON object with "username" and "action" keys.
 * fromJson rejects an explicit null for either key as soon as it is read, and rejects a missing
 * key after the whole object is consumed. Unknown keys are skipped. toJson writes both keys in a
 * fixed order.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserActionRequestEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserActionRequestEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "username",
        "action"
    )

    /**
     * A single String adapter serves both fields, even though it is requested under the name
     * "username".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "username"
    )

    override fun fromJson(reader: JsonReader): UserActionRequestEntity {
        var username: String? = null
        var action: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull immediately, before the remaining keys
                // are read.
                0 -> username = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("username", "username", reader)
                1 -> action = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("action", "action", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key never appeared, missingProperty is thrown. For example, {"username":"a"} fails
        // on action.
        return UserActionRequestEntity(
            username = username ?: throw Util.missingProperty("username", "username", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserActionRequestEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserActionRequestEntity)"
}
