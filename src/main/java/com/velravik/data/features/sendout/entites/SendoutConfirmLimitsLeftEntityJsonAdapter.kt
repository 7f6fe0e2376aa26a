package com.velravik.data.features.sendout.entites

import Ll.I_2
import Ll.r_2
import Ll.u_2
import Ll.w_2
import Ll.z_2
import Nl.e_2
import java.lang.reflect.Constructor

/**
 * fiatAmount and cryptoAmount share stringAdapter, so both follow the same rules.
 */
class SendoutConfirmLimitsLeftEntityJsonAdapter(moshi: I_2) :
    r_2<SendoutConfirmLimitsLeftEntity>() {
  private val options: u_2 = u_2.a("fiatAmount", "cryptoAmount",
      "percent")

  private val stringAdapter: r_2<String> = moshi.b(String::class.java, emptySet(),
      "fiatAmount")

  private val intAdapter: r_2<Int> = moshi.b(Int::class.java, emptySet(), "percent")

  @Volatile
  private var constructorRef: Constructor<SendoutConfirmLimitsLeftEntity>? = null

  override fun a(reader: w_2): SendoutConfirmLimitsLeftEntity {
    var fiatAmount: String? = null
    var cryptoAmount: String? = null
    // Starts at 0 rather than null; when the key is absent bit 2 stays set, so the constructor
    // default is used instead.
    var percent: Int? = 0
    // Bits 0, 1 and 2 mark fiatAmount, cryptoAmount and percent.
    var mask0 = -1
    reader.b()
    while (reader.k()) {
      when (reader.w(options)) {
        -1 -> {
          reader.A()
          reader.Q()
        }
        0 -> {
          // A null throws here rather than leaving the default, which keeps the !! below from
          // failing.
          fiatAmount = stringAdapter.a(reader) ?: throw e_2.m("fiatAmount",
              "fiatAmount", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cryptoAmount = stringAdapter.a(reader) ?: throw e_2.m("cryptoAmount",
              "cryptoAmount", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          percent = intAdapter.a(reader) ?: throw e_2.m("percent", "percent",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.e()
    val result: SendoutConfirmLimitsLeftEntity
    // 0xfffffff8 means all three keys came. With only percent missing, mask0 is 0xfffffffc and the
    // constructor's percent default is applied.
    if (mask0 == 0xfffffff8.toInt()) {
      result = SendoutConfirmLimitsLeftEntity(fiatAmount!!, cryptoAmount!!, percent!!)
    } else {
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // This is the first time this JsonAdapter is being invoked, prepare the constructor
        localConstructorRef =
            SendoutConfirmLimitsLeftEntity::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            e_2.c)
        this.constructorRef = localConstructorRef
      }
      result = localConstructorRef.newInstance(fiatAmount, cryptoAmount, percent, mask0, null)
    }
    return result
  }

  override fun d(writer: z_2, value_: SendoutConfirmLimitsLeftEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.g("fiatAmount")
    stringAdapter.d(writer, value_.fiatAmount)
    writer.g("cryptoAmount")
    stringAdapter.d(writer, value_.cryptoAmount)
    writer.g("percent")
    intAdapter.d(writer, value_.percent)
    writer.c()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SendoutConfirmLimitsLeftEntity")
      append(')')
    }
}
