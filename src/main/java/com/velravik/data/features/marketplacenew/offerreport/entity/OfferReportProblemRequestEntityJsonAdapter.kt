/*
 * Reads and writes OfferReportProblemRequestEntity as an object with type and description.
 * fromJson records in mask0 which constructor arguments were present. When both were present it
 * uses the plain constructor; otherwise it uses a defaults constructor found by reflection and
 * cached in constructorRef.
 */
package com.velravik.data.features.marketplacenew.offerreport.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferReportProblemRequestEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OfferReportProblemRequestEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * Found once by reflection and reused; Volatile lets other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<OfferReportProblemRequestEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OfferReportProblemRequestEntity)"

    override fun fromJson(reader: JsonReader): OfferReportProblemRequestEntity {
        reader.beginObject()
        var type: String? = null
        var description: String? = null
        // Starts with all bits set; reading type clears bit 0 and reading description clears bit
        // 1.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 3.inv() is -4, which is reached only when both keys were present.
        if (mask0 == 3.inv()) {
            return OfferReportProblemRequestEntity(type, description)
        } else {
            // Example: JSON with only type leaves mask0 at -2; bit 1 is still set, so the defaults
            // constructor gives description its default of null.
            val localConstructor: Constructor<OfferReportProblemRequestEntity>? = this.constructorRef
            if (localConstructor == null) {
                // The signature is both String parameters, then the Int mask, then
                // Util.DEFAULT_CONSTRUCTOR_MARKER, matching the arguments passed to newInstance.
                val objectConstructor: Constructor<OfferReportProblemRequestEntity> =
                        OfferReportProblemRequestEntity::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = objectConstructor
                return objectConstructor.newInstance(type, description, mask0, null)
            } else {
                return localConstructor.newInstance(type, description, mask0, null)
            }
        }
    }

    /**
     * A null value throws; otherwise both keys are written in declaration order.
     */
    override fun toJson(writer: JsonWriter, value: OfferReportProblemRequestEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
