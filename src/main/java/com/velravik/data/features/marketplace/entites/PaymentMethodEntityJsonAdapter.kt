/*
 * Reads and writes PaymentMethodEntity as a JSON object with four keys, and hands the nested
 * bestOffer object to the BetsOfferEntity adapter that Moshi supplies. fromJson clears one mask
 * bit per key found and builds the entity directly only when all four keys appeared. Otherwise it
 * calls the default-arguments constructor through reflection and keeps that constructor in
 * constructorRef. A repeated key overwrites the earlier value.
 */
package com.velravik.data.features.marketplace.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentMethodEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug", "bestOffer")

  /**
   * Long::class.javaObjectType asks for the boxed Long, so a JSON null can be read into id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableBetsOfferEntityAdapter: JsonAdapter<BetsOfferEntity?> =
      moshi.adapter(BetsOfferEntity::class.java, emptySet(), "bestOffer")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PaymentMethodEntity").append(')') }

  override fun fromJson(reader: JsonReader): PaymentMethodEntity {
    var mask0 = -1
    var id: Long? = null
    var name: String? = null
    var slug: String? = null
    var bestOffer: BetsOfferEntity? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // Bits per key: id is bit 0, name is bit 1, slug is bit 2 and bestOffer is bit 3.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bestOffer = nullableBetsOfferEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all clear. For {"id":1,"name":"x"} the mask ends as
    // 0xfffffffc, so slug and bestOffer fall to their defaults through the branch below.
    return if (mask0 == 0xfffffff0.toInt()) {
      PaymentMethodEntity(
          id = id,
          name = name,
          slug = slug,
          bestOffer = bestOffer
      )
    } else {
      // The parameter types must match the property order in PaymentMethodEntity, followed by the
      // int mask and the marker; changing the properties means changing this list too.
      val localConstructor: Constructor<PaymentMethodEntity> = this.constructorRef ?:
          PaymentMethodEntity::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, BetsOfferEntity::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          id,
          name,
          slug,
          bestOffer,
          mask0,
          null
      )
    }
  }

  /**
   * All four names are written every time, in declaration order, whether or not their values are
   * null.
   */
  override fun toJson(writer: JsonWriter, value: PaymentMethodEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)

    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)

    writer.name("bestOffer")
    nullableBetsOfferEntityAdapter.toJson(writer, value.bestOffer)

    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<PaymentMethodEntity>? = null
}
