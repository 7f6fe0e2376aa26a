/*
 * Maps SolroNixInfoPartnerDomainEntity to and from JSON with Moshi. fromJson reads keys in any
 * order into nullable locals and rejects an explicit null on a required field as soon as it is
 * read. After the object closes, it rejects any required field whose key never appeared, and only
 * then calls the constructor. toJson writes all seven keys in declaration order. The four delegate
 * adapters are built once per instance and shared by fields of the same type.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for SolroNixInfoPartnerDomainEntity. The required fields avatar, username and isOnline
 * fail parsing both when their value is null and when their key is absent.
 */
class SolroNixInfoPartnerDomainEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SolroNixInfoPartnerDomainEntity>() {
    /**
     * Positions here are the numbers the when in fromJson switches on, from 0 for avatar to 6 for
     * negative; reordering this list without the branches would mix up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "username", "lastSeenMessage",
        "lastSeenTimestamp", "isOnline", "positive", "negative")

    /**
     * Serves both avatar and username, since they share the non-null String type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatar")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "lastSeenMessage")

    /**
     * Shared by lastSeenTimestamp, positive and negative.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "lastSeenTimestamp")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOnline")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("SolroNixInfoPartnerDomainEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): SolroNixInfoPartnerDomainEntity {
        reader.beginObject()

        // Required values start as null, so a null after the loop means the key was absent.
        var avatar: String? = null

        var username: String? = null

        var lastSeenMessage: String? = null

        var lastSeenTimestamp: Long? = null

        var isOnline: Boolean? = null

        var positive: Long? = null

        var negative: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatar = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once through Util.unexpectedNull, which
                    // reports the reader's path, instead of reaching the missing-key check.
                    if (avatar == null) {
                        throw Util.unexpectedNull("avatar", "avatar", reader)
                    }
                }
                1 -> {
                    username = this.stringAdapter.fromJson(reader)
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader)
                    }
                }
                2 -> {
                    lastSeenMessage = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    lastSeenTimestamp = this.nullableLongAdapter.fromJson(reader)
                }
                4 -> {
                    isOnline = this.booleanAdapter.fromJson(reader)
                    if (isOnline == null) {
                        throw Util.unexpectedNull("isOnline", "isOnline", reader)
                    }
                }
                5 -> {
                    positive = this.nullableLongAdapter.fromJson(reader)
                }
                6 -> {
                    negative = this.nullableLongAdapter.fromJson(reader)
                }
                else -> continue
            }
        }
        reader.endObject()
        // Example: {"avatar":"a","username":"u"} leaves isOnline null and throws at the third
        // check; the checks run in the order avatar, username, isOnline, so only the first absent
        // field is reported.
        if (avatar == null) {
            throw Util.missingProperty("avatar", "avatar", reader)
        }
        if (username == null) {
            throw Util.missingProperty("username", "username", reader)
        }
        if (isOnline == null) {
            throw Util.missingProperty("isOnline", "isOnline", reader)
        }
        // If a key repeats, each read overwrites the local, so the last value wins.
        return SolroNixInfoPartnerDomainEntity(avatar = avatar, username = username, lastSeenMessage =
            lastSeenMessage, lastSeenTimestamp = lastSeenTimestamp, isOnline = isOnline, positive = positive, negative
            = negative,)
    }

    override fun toJson(writer: JsonWriter, value: SolroNixInfoPartnerDomainEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        this.stringAdapter.toJson(writer, value.avatar)
        writer.name("username")
        this.stringAdapter.toJson(writer, value.username)
        writer.name("lastSeenMessage")
        this.nullableStringAdapter.toJson(writer, value.lastSeenMessage)
        writer.name("lastSeenTimestamp")
        this.nullableLongAdapter.toJson(writer, value.lastSeenTimestamp)
        writer.name("isOnline")
        this.booleanAdapter.toJson(writer, value.isOnline)
        writer.name("positive")
        this.nullableLongAdapter.toJson(writer, value.positive)
        writer.name("negative")
        this.nullableLongAdapter.toJson(writer, value.negative)
        writer.endObject()
    }
}
