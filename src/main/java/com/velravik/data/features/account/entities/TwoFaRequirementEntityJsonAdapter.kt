/*
 * Reads and writes TwoFaRequirementEntity as a JSON object with the keys "2faLogin", "2faRelease"
 * and "2faWithdrawal", and one TwoFaRequirementValuesEntity adapter handles all three values.
 * fromJson records which keys appeared in a bit mask. When all three appeared it calls the
 * constructor directly; otherwise it calls Kotlin's default-argument constructor, found by
 * reflection once and then cached. toJson writes the three keys in a fixed order.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TwoFaRequirementEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<TwoFaRequirementEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("2faLogin", "2faRelease",
      "2faWithdrawal")

  private val valuesEntityAdapter: JsonAdapter<TwoFaRequirementValuesEntity> =
      moshi.adapter(TwoFaRequirementValuesEntity::class.java, emptySet(), "the2FaLogin")

  /**
   * Volatile, so a constructor cached on one thread is seen by the others; concurrent first calls
   * may each look it up, and both get the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TwoFaRequirementEntity>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(TwoFaRequirementEntity)"

  public override fun fromJson(reader: JsonReader): TwoFaRequirementEntity {
    var the2FaLogin: TwoFaRequirementValuesEntity? = null
    var the2FaRelease: TwoFaRequirementValuesEntity? = null
    var the2FaWithdrawal: TwoFaRequirementValuesEntity? = null
    // Starts with every bit set; bits 0, 1 and 2 are cleared when the login, release and
    // withdrawal keys are read, even if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          the2FaLogin = valuesEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          the2FaRelease = valuesEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          the2FaWithdrawal = valuesEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // An unknown key is skipped together with its whole value, nested or not, so extra
          // fields do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three bits cleared gives -1 and 0xfffffffe and 0xfffffffd and 0xfffffffb = 0xfffffff8;
    // with only "2faLogin" present the mask stays 0xfffffffe and this branch is skipped.
    return if (mask0 == 0xfffffff8.toInt()) {
      TwoFaRequirementEntity(
        the2FaLogin = the2FaLogin,
        the2FaRelease = the2FaRelease,
        the2FaWithdrawal = the2FaWithdrawal
      )
    } else {
      // Some properties were absent: let the synthetic constructor apply their defaults
      val localConstructor: Constructor<TwoFaRequirementEntity> = this.constructorRef ?:
          TwoFaRequirementEntity::class.java.getDeclaredConstructor(TwoFaRequirementValuesEntity::class.java,
          TwoFaRequirementValuesEntity::class.java, TwoFaRequirementValuesEntity::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For each parameter whose bit is still set in mask0, the synthetic constructor ignores the
      // passed null and uses the declared default; the trailing null fills its marker parameter.
      localConstructor.newInstance(
          the2FaLogin,
          the2FaRelease,
          the2FaWithdrawal,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TwoFaRequirementEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("2faLogin")
    valuesEntityAdapter.toJson(writer, value_.the2FaLogin)
    writer.name("2faRelease")
    valuesEntityAdapter.toJson(writer, value_.the2FaRelease)
    writer.name("2faWithdrawal")
    valuesEntityAdapter.toJson(writer, value_.the2FaWithdrawal)
    writer.endObject()
  }
}
