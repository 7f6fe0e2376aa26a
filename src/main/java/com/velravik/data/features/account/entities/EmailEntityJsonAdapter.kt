/*
 * Converts JSON objects to and from EmailEntity by matching the keys email, activated, subscribed
 * and canChange. fromJson reads the keys in any order, keeps each value in a local variable and
 * records in a bit mask which keys appeared. It then picks a constructor from that mask. toJson
 * writes all four keys back in a fixed order. Between calls the adapter keeps only its field
 * adapters and the cached constructor.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.HashCombiner
import java.lang.reflect.Constructor

class EmailEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EmailEntity>() {

    /**
     * The position of each key here fixes the index that selectName returns in fromJson (email 0
     * to canChange 3). Moving a key means moving its branch and mask bit with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "activated", "subscribed",
            "canChange")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "activated")

    /**
     * Looked up only the first time an object lacks a key. It is volatile so that other threads
     * see the cached constructor once it is stored.
     */
    @Volatile
    private var constructorRef: Constructor<EmailEntity>? = null

    override fun fromJson(reader: JsonReader): EmailEntity {
        var email: String? = null
        var activated: Boolean? = null
        var subscribed: Boolean? = null
        var canChange: Boolean? = null
        // All bits start set, and each key read clears its own bit (email bit 0 up to canChange
        // bit 3). A key given as null still counts as present, and a repeated key overwrites the
        // earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // email
                    email = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // activated
                    activated = booleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // subscribed
                    subscribed = booleanAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    // canChange
                    canChange = booleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The plain constructor is used only when bits 0 to 3 are all clear, meaning all four keys
        // were seen.
        return if (mask == 0xfffffff0.toInt()) {
            EmailEntity(
                    email = email,
                    activated = activated,
                    subscribed = subscribed,
                    canChange = canChange
            )
        } else {
            // Kotlin's default-argument constructor takes the mask and uses the declared default
            // for each parameter whose bit is still set. For {"email":"a","canChange":true} the
            // mask is 0xfffffff6, so activated and subscribed get EmailEntity's defaults.
            val localConstructor = constructorRef ?: EmailEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                    email,
                    activated,
                    subscribed,
                    canChange,
                    mask,
                    null
            )
        }
    }

    /**
     * Rejects a null entity rather than writing JSON null. Every key is written on each call,
     * whatever its value.
     */
    override fun toJson(writer: JsonWriter, value_: EmailEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("activated")
        booleanAdapter.toJson(writer, value_.activated)
        writer.name("subscribed")
        booleanAdapter.toJson(writer, value_.subscribed)
        writer.name("canChange")
        booleanAdapter.toJson(writer, value_.canChange)
        writer.endObject()
    }

    override fun toString(): String = HashCombiner.build(33, "GeneratedJsonAdapter(EmailEntity)")
}
