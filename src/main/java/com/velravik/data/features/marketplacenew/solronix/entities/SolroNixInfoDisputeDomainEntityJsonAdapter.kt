/*
 * Converts SolroNixInfoDisputeDomainEntity to and from JSON with Moshi. fromJson matches each key
 * against a fixed options table, hands the value to a nullable Boolean or Long adapter, and builds
 * the entity once the object ends. toJson writes both keys in a fixed order.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes SolroNixInfoDisputeDomainEntity. Both fields are optional, so a missing key or
 * an explicit null leaves that field null and never throws.
 */
class SolroNixInfoDisputeDomainEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SolroNixInfoDisputeDomainEntity>() {
    /**
     * Index order is the contract with fromJson: selectName returns 0 for isAvailable and 1 for
     * availableAt, and the when branches rely on exactly these numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isAvailable", "availableAt")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "isAvailable")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "availableAt")

    /**
     * The capacity 54 only presizes the buffer; the result is
     * GeneratedJsonAdapter(SolroNixInfoDisputeDomainEntity).
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("SolroNixInfoDisputeDomainEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): SolroNixInfoDisputeDomainEntity {
        reader.beginObject()
        var isAvailable: Boolean? = null

        var availableAt: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A -1 from selectName means the key is not in options, so the name and its
                    // whole value, nested objects included, are skipped and the loop moves on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isAvailable = this.nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    availableAt = this.nullableLongAdapter.fromJson(reader)
                }
                else -> continue
            }
        }
        reader.endObject()
        return SolroNixInfoDisputeDomainEntity(isAvailable, availableAt)
    }

    override fun toJson(writer: JsonWriter, value: SolroNixInfoDisputeDomainEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAvailable")
        this.nullableBooleanAdapter.toJson(writer, value.isAvailable)
        writer.name("availableAt")
        this.nullableLongAdapter.toJson(writer, value.availableAt)
        writer.endObject()
    }
}
