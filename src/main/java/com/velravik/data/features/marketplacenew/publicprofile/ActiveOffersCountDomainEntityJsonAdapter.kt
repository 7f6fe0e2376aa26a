/*
 * Turns a JSON object with integer keys all, sell and buy into an ActiveOffersCountDomainEntity
 * and back. fromJson walks the object and keeps each value in a nullable local. It builds the
 * entity only after the object is closed, and fails if any key was missing. toJson writes the
 * three keys in a fixed order through the same Int adapter.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActiveOffersCountDomainEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveOffersCountDomainEntity>() {

    /**
     * The position of each name here is the index that the when branches in fromJson match on, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("all", "sell", "buy")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "all")

    override fun fromJson(reader: JsonReader): ActiveOffersCountDomainEntity {
        var allValue: Int? = null
        var sellValue: Int? = null
        var buyValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once. A repeated key overwrites the earlier value, so
                // the last one wins.
                0 -> allValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("all", "all", reader)
                1 -> sellValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sell", "sell", reader)
                2 -> buyValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buy", "buy", reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so the name must be skipped before
                    // its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActiveOffersCountDomainEntity(
            all = allValue ?: throw Util.missingProperty("all", "all", reader),
            sell = sellValue ?: throw Util.missingProperty("sell", "sell", reader),
            buy = buyValue ?: throw Util.missingProperty("buy", "buy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActiveOffersCountDomainEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("all")
        intAdapter.toJson(writer, value_.all)
        writer.name("sell")
        intAdapter.toJson(writer, value_.sell)
        writer.name("buy")
        intAdapter.toJson(writer, value_.buy)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActiveOffersCountDomainEntity)"
}
