/*
 * Converts RatesDataEntity to and from JSON with Moshi. fromJson walks the object's keys once and
 * hands each value to a nested list, Double or String adapter. It records the constructor
 * arguments it saw in a bitmask and the inherited fields it saw in flags. It then builds the
 * object and copies on only the message, title and error values that appeared. toJson writes all
 * eight keys in a fixed order.
 */
package com.velravik.data.features.rates.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class RatesDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatesDataEntity>() {
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RatesDataEntity").append(')')
    }

  /**
   * Key order fixes the indices selectName returns: 0 to 4 are constructor parameters, and 5 to 7
   * are message, title and error, which are set after construction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "currentRate",
      "minRate", "maxRate", "percentage", "message", "title", "error")

  private val nullableListOfNullableRateDataEntityAdapter: JsonAdapter<List<RateDataEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RateDataEntity::class.java),
      emptySet(), "items")

  /**
   * One boxed Double adapter serves all four numeric keys, so a JSON null arrives as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "currentRate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Default-arguments constructor, looked up by reflection on first need and then reused; volatile
   * so other threads see it, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RatesDataEntity>? = null

  public override fun fromJson(reader: JsonReader): RatesDataEntity? {
    var items: List<RateDataEntity>? = null
    var currentRate: Double? = null
    var minRate: Double? = null
    var maxRate: Double? = null
    var percentage: Double? = null
    var message: String? = null
    var messageSet: Boolean = false
    var title: String? = null
    var titleSet: Boolean = false
    var error: String? = null
    var errorSet: Boolean = false
    var mask0: Int
    reader.beginObject()
    // All bits set means every parameter still takes its default; reading a key clears its own
    // bit, from items at bit 0 through percentage at bit 4.
    mask0 = 0xffffffff.toInt()
    loop@while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = nullableListOfNullableRateDataEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          currentRate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          minRate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          maxRate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          percentage = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          message = nullableStringAdapter.fromJson(reader)
          // The flag keeps an explicit JSON null, which is applied, apart from an absent key,
          // which leaves the inherited value untouched.
          messageSet = true
        }
        6 -> {
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }
        7 -> {
          error = nullableStringAdapter.fromJson(reader)
          errorSet = true
        }
        -1 -> {
          // Unknown keys are dropped together with their whole value, nested or not.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all cleared, so every parameter was present and the plain
    // constructor is enough.
    if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      val result = RatesDataEntity(
        items = items,
        currentRate = currentRate,
        minRate = minRate,
        maxRate = maxRate,
        percentage = percentage
      )
      if (messageSet) {
        result.message = message
      }
      if (titleSet) {
        result.title = title
      }
      if (errorSet) {
        result.error = error
      }
      return result
    } else {
      // Some keys were missing. For example, if only items and currentRate were read, the mask is
      // 0xfffffffc, and its set bits 2 to 4 make this constructor use defaults for minRate,
      // maxRate and percentage.
      val localConstructor: Constructor<RatesDataEntity> = this.constructorRef ?:
          RatesDataEntity::class.java.getDeclaredConstructor(List::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
          this.constructorRef = it
        }
      // The trailing null fills the marker parameter that sets this constructor apart from the
      // primary one.
      val result = localConstructor.newInstance(
        items,
        currentRate,
        minRate,
        maxRate,
        percentage,
        mask0,
        null
      )
      if (messageSet) {
        result.message = message
      }
      if (titleSet) {
        result.title = title
      }
      if (errorSet) {
        result.error = error
      }
      return result
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RatesDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its value is null; whether a null entry appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("items")
    nullableListOfNullableRateDataEntityAdapter.toJson(writer, value_.items)
    writer.name("currentRate")
    nullableDoubleAdapter.toJson(writer, value_.currentRate)
    writer.name("minRate")
    nullableDoubleAdapter.toJson(writer, value_.minRate)
    writer.name("maxRate")
    nullableDoubleAdapter.toJson(writer, value_.maxRate)
    writer.name("percentage")
    nullableDoubleAdapter.toJson(writer, value_.percentage)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
