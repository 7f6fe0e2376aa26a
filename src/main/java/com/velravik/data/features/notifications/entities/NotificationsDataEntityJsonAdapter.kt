/*
 * Reads and writes NotificationsDataEntity as a JSON object. Its keys meta and items fill the
 * constructor, while message, title and error are inherited properties set after construction.
 * fromJson records in a bit mask which constructor keys appeared. It uses the plain constructor
 * when both did and otherwise a cached reflective one that applies Kotlin defaults, then assigns
 * each inherited string only if its key was present. toJson writes all five keys in a fixed order.
 */
package com.velravik.data.features.notifications.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationsDataEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationsDataEntity>() {

  /**
   * selectName returns this list's position, 0 to 4, matching the when branches, or -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "items", "message", "title",
      "error")

  private val metaAdapter: JsonAdapter<NotificationsMetaEntity?> = moshi.adapter(
      NotificationsMetaEntity::class.java, emptySet(), "meta")

  private val itemsAdapter: JsonAdapter<List<NotificationsItemEntity>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, NotificationsItemEntity::class.java),
      emptySet(), "items")

  /**
   * One String adapter is shared by message, title and error.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<NotificationsDataEntity>? = null

  override fun fromJson(reader: JsonReader): NotificationsDataEntity {
    var meta: NotificationsMetaEntity? = null
    var items: List<NotificationsItemEntity>? = null
    var message: String? = null
    var title: String? = null
    var error: String? = null
    // Bit 0 marks meta and bit 1 marks items, and each is cleared when its key is read. For
    // example, sending only meta gives -1 and ~1 = 0xfffffffe, which is not 0xfffffffc. The
    // reflective constructor then runs with bit 1 set, and items takes its default null.
    var mask0 = -1
    var message_set = false
    var title_set = false
    var error_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          meta = this.metaAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          items = this.itemsAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          message = this.stringAdapter.fromJson(reader)
          message_set = true
          continue
        }
        3 -> {
          title = this.stringAdapter.fromJson(reader)
          title_set = true
          continue
        }
        4 -> {
          error = this.stringAdapter.fromJson(reader)
          error_set = true
          continue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    val result = if (mask0 == 0xfffffffc.toInt()) {
      NotificationsDataEntity(
          meta = meta,
          items = items
      )
    } else {
      // The constructor taking both values, an Int mask and a marker is looked up once and kept in
      // the volatile constructorRef. Concurrent first calls may each look it up, and every lookup
      // finds the same constructor.
      val localConstructor: Constructor<NotificationsDataEntity> = this.constructorRef ?:
          NotificationsDataEntity::class.java.getDeclaredConstructor(NotificationsMetaEntity::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          meta,
          items,
          mask0,
          null
      )
    }
    // Unlike the constructor values, these strings are applied only when their key appeared, so a
    // missing key keeps the value the new object starts with.
    if (message_set) {
      result.message = message
    }
    if (title_set) {
      result.title = title
    }
    if (error_set) {
      result.error = error
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    this.metaAdapter.toJson(writer, value_.meta)
    writer.name("items")
    this.itemsAdapter.toJson(writer, value_.items)
    writer.name("message")
    this.stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    this.stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NotificationsDataEntity").append(')')
    }
}
