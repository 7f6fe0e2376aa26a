/*
 * Reads and writes SecurityLevelsEntity as a JSON object with optional low, medium and high keys,
 * all decoded by one shared TwoFaRequirementEntity adapter. fromJson tracks the keys it sees in a
 * bit mask. It builds the entity directly when all three keys appear, and otherwise through a
 * cached defaults-aware constructor.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityLevelsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityLevelsEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("low", "medium", "high")

    /**
     * Shared by all three properties, since they have the same type.
     */
    private val twoFaRequirementAdapter: JsonAdapter<TwoFaRequirementEntity?> =
        moshi.adapter(TwoFaRequirementEntity::class.java, emptySet(), "low")

    @Volatile
    private var constructorRef: Constructor<SecurityLevelsEntity>? = null
    override fun fromJson(reader: JsonReader): SecurityLevelsEntity {
        var low: TwoFaRequirementEntity? = null
        var medium: TwoFaRequirementEntity? = null
        var high: TwoFaRequirementEntity? = null
        // Bits 0, 1 and 2 stand for low, medium and high; a bit left set means the key was absent
        // and that parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    low = twoFaRequirementAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    medium = twoFaRequirementAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    high = twoFaRequirementAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()

        // Only bits 0 to 2 are ever cleared, so 0xFFFFFFF8 means all three keys were present.
        // Example: an input holding just low leaves mask at 0xFFFFFFFE and takes the reflective
        // path.
        return if (mask == 0xFFFFFFF8.toInt()) {
            SecurityLevelsEntity(
                low,
                medium,
                high
            )
        } else {
            var localConstructor: Constructor<SecurityLevelsEntity>? = constructorRef
            if (localConstructor == null) {
                // Matches the constructor that takes the three properties, one Int mask and the
                // marker type; this list must follow SecurityLevelsEntity's declaration.
                localConstructor = SecurityLevelsEntity::class.java.getDeclaredConstructor(
                    TwoFaRequirementEntity::class.java,
                    TwoFaRequirementEntity::class.java,
                    TwoFaRequirementEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
                localConstructor
            } else {
                localConstructor
            }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(low, medium, high, mask, null)
        }
    }

    /**
     * Writes all three keys in a fixed order; a null entity is rejected unless the adapter is
     * wrapped in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SecurityLevelsEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("low")
        twoFaRequirementAdapter.toJson(writer, value.low)

        writer.name("medium")
        twoFaRequirementAdapter.toJson(writer, value.medium)

        writer.name("high")
        twoFaRequirementAdapter.toJson(writer, value.high)

        writer.endObject()
    }

    /**
     * 42 is the exact length of the built string: 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("SecurityLevelsEntity")
        append(')')
    }
}
