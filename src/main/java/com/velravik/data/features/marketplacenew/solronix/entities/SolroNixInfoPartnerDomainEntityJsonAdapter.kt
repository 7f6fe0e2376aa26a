package com.velravik.data.features.marketplacenew.solronix.entities

import app.json.JsonAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.json.Moshi
import jsonutil.Util

/**
 * Adapter for SolroNixInfoPartnerDomainEntity. The required fields avatar, username and isOnline
 * fail parsing both when their value is null and when their key is absent.
 */
class SolroNixInfoPartnerDomainEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SolroNixInfoPartnerDomainEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "username", "lastSeenMessage",
        "lastSeenTimestamp", "isOnline", "positive", "negative")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatar")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "lastSeenMessage")

    /**
     * This one nullable Long adapter serves lastSeenTimestamp, positive and negative.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "lastSeenTimestamp")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOnline")

    /**
     * 54 = 21 for "GeneratedJsonAdapter(" + 32 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("SolroNixInfoPartnerDomainEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): SolroNixInfoPartnerDomainEntity {
        reader.b()

        var avatar: String? = null

        var username: String? = null

        var lastSeenMessage: String? = null

        var lastSeenTimestamp: Long? = null

        var isOnline: Boolean? = null

        var positive: Long? = null

        var negative: Long? = null
        while (reader.k()) {
            // Branch numbers match positions in options, from 0 for avatar to 6 for negative. Keep
            // both lists in the same order.
            when (reader.w(this.options)) {
                -1 -> {
                    reader.A()
                    reader.Q()
                }
                0 -> {
                    avatar = this.stringAdapter.fromJson(reader)
                    // A key that is present with a null value fails here, inside the loop.
                    if (avatar == null) {
                        throw Util.m("avatar", "avatar", reader)
                    }
                }
                1 -> {
                    username = this.stringAdapter.fromJson(reader)
                    if (username == null) {
                        throw Util.m("username", "username", reader)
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
                        throw Util.m("isOnline", "isOnline", reader)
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
        reader.e()
        // A null here means the key never appeared, because an explicit null has already thrown
        // inside the loop.
        if (avatar == null) {
            throw Util.g("avatar", "avatar", reader)
        }
        if (username == null) {
            throw Util.g("username", "username", reader)
        }
        if (isOnline == null) {
            throw Util.g("isOnline", "isOnline", reader)
        }
        return SolroNixInfoPartnerDomainEntity(avatar = avatar, username = username, lastSeenMessage =
            lastSeenMessage, lastSeenTimestamp = lastSeenTimestamp, isOnline = isOnline, positive = positive, negative
            = negative,)
    }

    /**
     * A null value throws. Otherwise all seven keys are written, the nullable ones included.
     */
    override fun toJson(writer: JsonWriter, value: SolroNixInfoPartnerDomainEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("avatar")
        this.stringAdapter.toJson(writer, value.avatar)
        writer.g("username")
        this.stringAdapter.toJson(writer, value.username)
        writer.g("lastSeenMessage")
        this.nullableStringAdapter.toJson(writer, value.lastSeenMessage)
        writer.g("lastSeenTimestamp")
        this.nullableLongAdapter.toJson(writer, value.lastSeenTimestamp)
        writer.g("isOnline")
        this.booleanAdapter.toJson(writer, value.isOnline)
        writer.g("positive")
        this.nullableLongAdapter.toJson(writer, value.positive)
        writer.g("negative")
        this.nullableLongAdapter.toJson(writer, value.negative)
        writer.c()
    }
}
