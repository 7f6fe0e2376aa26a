/*
 * Reads and writes CheckVersionDataEntity as JSON with Moshi. fromJson decodes force_update with a
 * Boolean adapter and the three text keys with one shared nullable String adapter, and a bit mask
 * records which constructor defaults are still needed. It then picks the plain or the
 * default-argument constructor and sets the inherited text properties only for keys that appeared.
 */
package com.velravik.data.features.checkversion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CheckVersionDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CheckVersionDataEntity>() {
  /**
   * Indices 0 to 3 here are the selectName results handled in fromJson; any other key gives -1 and
   * is skipped along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("force_update", "message",
      "title", "error")

  private val forceUpdateAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "forceUpdate")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Holds the default-argument constructor, found by reflection on first need and cached; volatile
   * so a reference stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<CheckVersionDataEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CheckVersionDataEntity)"

  override fun fromJson(reader: JsonReader): CheckVersionDataEntity {
    var forceUpdate: Boolean = false
    var message: String? = null
    var messageSet: Boolean = false
    var title: String? = null
    var titleSet: Boolean = false
    var error: String? = null
    var errorSet: Boolean = false
    var mask0: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of defaulting to false, because forceUpdate
          // is non-null.
          forceUpdate = forceUpdateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("forceUpdate", "force_update", reader)
          // Bit 0 cleared: the defaulted parameter was read from JSON
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          messageSet = true
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          titleSet = true
        }
        3 -> {
          error = stringAdapter.fromJson(reader)
          errorSet = true
        }
      }
    }
    reader.endObject()
    // The mask equals -2 only when force_update was read, so the direct constructor is enough.
    // Example: {"message":"x"} leaves the mask at -1, takes the else branch, and forceUpdate
    // becomes false.
    val result: CheckVersionDataEntity = if (mask0 == 0xfffffffe.toInt()) {
      CheckVersionDataEntity(forceUpdate).apply {
        // The Set flags tell an absent key, which leaves the constructed value alone, apart from
        // an explicit null, which overwrites it.
        if (messageSet) {
          this.message = message
        }
        if (titleSet) {
          this.title = title
        }
        if (errorSet) {
          this.error = error
        }
      }
    } else {
      // Missing values fall back to their defaults via the synthetic constructor
      val localConstructorRef: Constructor<CheckVersionDataEntity> = this.constructorRef ?:
          CheckVersionDataEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // The trailing null fills the marker parameter; with mask bit 0 still set, the constructor
      // uses the default for forceUpdate.
      localConstructorRef.newInstance(forceUpdate, mask0, null).apply {
            if (messageSet) {
              this.message = message
            }
            if (titleSet) {
              this.title = title
            }
            if (errorSet) {
              this.error = error
            }
          }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CheckVersionDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("force_update")
    forceUpdateAdapter.toJson(writer, value_.forceUpdate)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
