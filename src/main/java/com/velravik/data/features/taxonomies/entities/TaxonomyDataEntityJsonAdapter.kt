/*
 * Turns a JSON object into a TaxonomyDataEntity and back, covering its three constructor values,
 * the message, title and error properties, and languages. fromJson records in a bit mask which
 * constructor values were read and picks a constructor once the object ends. It then assigns the
 * remaining properties onto the new instance. The reflective constructor needed for partial input
 * is looked up when first needed and kept in constructorRef.
 */
package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TaxonomyDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TaxonomyDataEntity>() {
  /**
   * Names are matched by index. The last four have no constructor parameter and are set as
   * properties after construction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countries", "tradeStatuses",
      "currency", "message", "title", "error", "languages")

  private val countriesAdapter: JsonAdapter<CountriesEntity?> =
      moshi.adapter<CountriesEntity?>(CountriesEntity::class.java, emptySet(), "countries")

  private val tradeStatusesAdapter: JsonAdapter<TradeStatusesEntity?> =
      moshi.adapter<TradeStatusesEntity?>(
    TradeStatusesEntity::class.java, emptySet(), "tradeStatuses")

  private val currencyAdapter: JsonAdapter<CurrencyEntity?> =
      moshi.adapter<CurrencyEntity?>(CurrencyEntity::class.java, emptySet(), "currency")

  private val languagesAdapter: JsonAdapter<LanguagesEntity?> =
      moshi.adapter<LanguagesEntity?>(LanguagesEntity::class.java, emptySet(), "languages")

  /**
   * One String adapter serves message, title and error alike.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<TaxonomyDataEntity>? = null

  override fun fromJson(reader: JsonReader): TaxonomyDataEntity {
    var countries: CountriesEntity? = null
    var tradeStatuses: TradeStatusesEntity? = null
    var currency: CurrencyEntity? = null
    var message: String? = null
    var title: String? = null
    var error: String? = null
    var languages: LanguagesEntity? = null
    // Starts with every bit set. Reading countries, tradeStatuses or currency clears bit 0, 1 or 2
    // even when the value is JSON null, so a bit that is still set means that name never appeared.
    var mask0 = -1
    var messageSet = false
    var titleSet = false
    var errorSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          countries = countriesAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          tradeStatuses = tradeStatusesAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          currency = currencyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          message = stringAdapter.fromJson(reader)
          messageSet = true
        }
        4 -> {
          title = stringAdapter.fromJson(reader)
          titleSet = true
        }
        5 -> {
          error = stringAdapter.fromJson(reader)
          errorSet = true
        }
        // languages has no flag. It is assigned below even when the name is absent, and is then
        // null.
        6 -> languages = languagesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: TaxonomyDataEntity
    // -8 is -1 with the low three bits cleared, meaning all three names appeared. For example,
    // input holding only "currency" leaves mask0 at -5, with bits 0 and 1 still set. The masked
    // constructor then supplies the declared defaults for countries and tradeStatuses.
    if (mask0 == -8) {
      // Every defaulted parameter was read, so the primary constructor is enough.
      result = TaxonomyDataEntity(countries, tradeStatuses, currency)
    } else {
      val localConstructor: Constructor<TaxonomyDataEntity> = constructorRef
          ?: TaxonomyDataEntity::class.java.getDeclaredConstructor(CountriesEntity::class.java,
          TradeStatusesEntity::class.java, CurrencyEntity::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot, which exists only to tell this
      // constructor apart from the primary one.
      result = localConstructor.newInstance(countries, tradeStatuses, currency, mask0, null)
    }
    // message, title and error are copied only when their names appeared, so absent ones keep
    // whatever value the new instance already holds.
    if (messageSet) {
      result.message = message
    }
    if (titleSet) {
      result.title = title
    }
    if (errorSet) {
      result.error = error
    }
    result.languages = languages
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TaxonomyDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countries")
    countriesAdapter.toJson(writer, value_.countries)
    writer.name("tradeStatuses")
    tradeStatusesAdapter.toJson(writer, value_.tradeStatuses)
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("languages")
    languagesAdapter.toJson(writer, value_.languages)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(TaxonomyDataEntity)")
  }
}
