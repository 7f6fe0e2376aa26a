/*
 * Converts PaymentMethodGroupEntity to and from a JSON object with the keys id, name, slug and
 * paymentMethods. The paymentMethods array goes to a list adapter whose elements pass through the
 * PaymentMethodEntity adapter from Moshi, so a group's nested methods and their best offers are
 * read in one pass. Construction follows the mask rule: if all four keys were seen the plain
 * constructor is used, and if any is missing the cached default-arguments constructor is used.
 */
package com.velravik.data.features.marketplace.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodGroupEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodGroupEntity>() {
  /**
   * The position in this list fixes the branch numbers in fromJson, so any reordering must be
   * matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug",
      "paymentMethods")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableListOfPaymentMethodEntityAdapter:
      JsonAdapter<List<PaymentMethodEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethodEntity::class.java),
      emptySet(), "paymentMethods")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PaymentMethodGroupEntity").append(')') }

  override fun fromJson(reader: JsonReader): PaymentMethodGroupEntity {
    // An empty object {} never clears a bit, so the mask stays -1 and every property takes its
    // default.
    var mask0 = -1
    var id: Long? = null
    var name: String? = null
    var slug: String? = null
    var paymentMethods: List<PaymentMethodEntity>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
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
          paymentMethods = nullableListOfPaymentMethodEntityAdapter.fromJson(reader)
          // paymentMethods clears bit 3; after all four keys have been read the mask is
          // 0xfffffff0, the value checked below.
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
    return if (mask0 == 0xfffffff0.toInt()) {
      PaymentMethodGroupEntity(
          id = id,
          name = name,
          slug = slug,
          paymentMethods = paymentMethods
      )
    } else {
      // The lookup lists Long, String, String and List in property order, then the int mask and
      // the marker; the result is reused from constructorRef on later calls.
      val localConstructor: Constructor<PaymentMethodGroupEntity> = this.constructorRef
          ?: PaymentMethodGroupEntity::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          id,
          name,
          slug,
          paymentMethods,
          mask0,
          null
      )
    }
  }

  /**
   * A null group throws here, while a null paymentMethods list is passed to the list adapter like
   * any other value.
   */
  override fun toJson(writer: JsonWriter, value: PaymentMethodGroupEntity?) {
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

    writer.name("paymentMethods")
    nullableListOfPaymentMethodEntityAdapter.toJson(writer, value.paymentMethods)

    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<PaymentMethodGroupEntity>? = null
}
