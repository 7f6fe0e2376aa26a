/*
 * Converts KycVerificationActionDataEntity to and from a JSON object with the keys allowed, rules,
 * message, title and error. fromJson gathers each value into a local and records in a bitmask
 * which of the two constructor parameters arrived. Those parameters are allowed and
 * verificationRules. It then builds the entity either through the plain constructor or through a
 * cached reflective constructor that supplies defaults. message, title and error are assigned
 * after construction, and only for keys that appeared. toJson writes all five keys in a fixed
 * order.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KycVerificationActionDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KycVerificationActionDataEntity>() {
    /**
     * The position of each name is the index selectName returns, so the branches in fromJson
     * depend on this order. The key rules fills the verificationRules property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed", "rules", "message", "title", "error")

    private val allowedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowed")

    private val verificationRulesAdapter: JsonAdapter<KycVerificationRulesEntity?> =
        moshi.adapter(KycVerificationRulesEntity::class.java, emptySet(), "verificationRules")

    /**
     * Shared by message, title and error, since all three are nullable strings.
     */
    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Volatile, so a constructor found on one thread is seen by other threads; if two threads
     * race, each just performs the lookup itself.
     */
    @Volatile
    private var constructorRef: Constructor<KycVerificationActionDataEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(KycVerificationActionDataEntity)"

    override fun fromJson(reader: JsonReader): KycVerificationActionDataEntity {
        var allowed: Boolean? = null
        var verificationRules: KycVerificationRulesEntity? = null
        var message: String? = null
        var messageSet = false
        var title: String? = null
        var titleSet = false
        var error: String? = null
        var errorSet = false
        // Each constructor parameter that was read clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    allowed = allowedAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    verificationRules = verificationRulesAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    title = messageAdapter.fromJson(reader)
                    titleSet = true
                }
                4 -> {
                    error = messageAdapter.fromJson(reader)
                    errorSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: KycVerificationActionDataEntity
        // When both parameters were read, bits 1 and 2 of -1 are cleared, giving 3.inv() (-4), so
        // no defaults are needed. When only allowed was read, the mask is -2, bit 2 stays set and
        // verificationRules takes its default. A key present with a JSON null still clears its
        // bit, so the null is passed instead of the default.
        if (mask0 == 3.inv()) {
            result = KycVerificationActionDataEntity(allowed = allowed, verificationRules = verificationRules)
        } else {
            // Missing parameters take their default values through the synthetic constructor.
            val localConstructor = this.constructorRef
                ?: KycVerificationActionDataEntity::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    KycVerificationRulesEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            result = localConstructor.newInstance(allowed, verificationRules, mask0, null)
        }
        // An absent key leaves the property as construction set it, while an explicit JSON null
        // overwrites it with null.
        return result.apply {
            if (messageSet) this.message = message
            if (titleSet) this.title = title
            if (errorSet) this.error = error
        }
    }

    override fun toJson(writer: JsonWriter, value_: KycVerificationActionDataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        allowedAdapter.toJson(writer, value_.allowed)
        writer.name("rules")
        verificationRulesAdapter.toJson(writer, value_.verificationRules)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("title")
        messageAdapter.toJson(writer, value_.title)
        writer.name("error")
        messageAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
