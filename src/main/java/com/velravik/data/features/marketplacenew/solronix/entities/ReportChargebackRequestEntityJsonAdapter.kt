/*
 * Reads and writes ReportChargebackRequestEntity, where reason is required and description and
 * uploadedFiles may be null or absent. fromJson rejects a JSON null for reason as soon as it is
 * read, and a missing reason once the object closes. Both cases fail before the constructor runs.
 * toJson writes all three keys, with nulls for the optional ones.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ReportChargebackRequestEntity].
 */
internal class ReportChargebackRequestEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<ReportChargebackRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reason", "description",
      "uploadedFiles")

  private val reasonAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "reason")

  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "description")

  /**
   * Built from a parameterized List of String type, so Moshi resolves a collection adapter for
   * string elements.
   */
  private val uploadedFilesAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "uploadedFiles")

  override fun toString(): String = "GeneratedJsonAdapter(ReportChargebackRequestEntity)"

  override fun fromJson(reader: JsonReader): ReportChargebackRequestEntity {
    var reason: String? = null
    var description: String? = null
    var uploadedFiles: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once through unexpectedNull, naming the property and the
        // reader's path.
        0 -> reason = reasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
            "reason", reader)
        1 -> description = descriptionAdapter.fromJson(reader)
        // A null or absent uploadedFiles stays null rather than becoming an empty list.
        2 -> uploadedFiles = uploadedFilesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when the key never appeared. For example, {"description":"x"} throws missingProperty
    // for reason.
    if (reason == null) {
      throw Util.missingProperty("reason", "reason", reader)
    }
    return ReportChargebackRequestEntity(
        reason = reason!!,
        description = description,
        uploadedFiles = uploadedFiles
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReportChargebackRequestEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    reasonAdapter.toJson(writer, value_!!.reason)
    writer.name("description")
    descriptionAdapter.toJson(writer, value_!!.description)
    writer.name("uploadedFiles")
    uploadedFilesAdapter.toJson(writer, value_!!.uploadedFiles)
    writer.endObject()
  }
}
