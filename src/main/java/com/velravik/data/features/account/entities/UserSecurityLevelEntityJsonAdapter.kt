/*
 * Reads and writes UserSecurityLevelEntity as a JSON object with the keys userLevel and levels.
 * fromJson clears one bit of mask0 for each key it reads and skips unknown keys. When both keys
 * were seen it calls the ordinary constructor. Otherwise it calls the synthetic default-arguments
 * constructor, whose mask tells it which properties take their declared default. toJson always
 * writes both names, even for null values.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSecurityLevelEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserSecurityLevelEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userLevel", "levels")

  private val userLevelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userLevel")

  private val levelsAdapter: JsonAdapter<SecurityLevelsEntity?> =
      moshi.adapter(SecurityLevelsEntity::class.java, emptySet(), "levels")

  @Volatile
  private var constructorRef: Constructor<UserSecurityLevelEntity>? = null

  override fun fromJson(reader: JsonReader): UserSecurityLevelEntity {
    var userLevel: String? = null
    var levels: SecurityLevelsEntity? = null
    // Bit 0 stands for userLevel and bit 1 for levels; a bit still set means that property was
    // absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userLevel = userLevelAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          levels = levelsAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: UserSecurityLevelEntity
    // -1 with bits 0 and 1 cleared is -4, which happens only when both keys were present.
    if (mask0 == -4) {
      result = UserSecurityLevelEntity(
          userLevel = userLevel,
          levels = levels
      )
    } else {
      // Missing properties are filled in by the synthetic default-arguments constructor
      val localConstructor: Constructor<UserSecurityLevelEntity> = this.constructorRef
          ?: UserSecurityLevelEntity::class.java.getDeclaredConstructor(String::class.java,
              SecurityLevelsEntity::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, JSON with only userLevel leaves the mask at -2; bit 1 is still set, so levels
      // takes its default null.
      result = localConstructor.newInstance(userLevel, levels, mask0, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UserSecurityLevelEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userLevel")
    userLevelAdapter.toJson(writer, value_.userLevel)
    writer.name("levels")
    levelsAdapter.toJson(writer, value_.levels)
    writer.endObject()
  }

  /**
   * The capacity of 45 is 21 characters for "GeneratedJsonAdapter(", 23 for the class name and 1
   * for ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UserSecurityLevelEntity").append(')') }}
