package com.velravik.data.features.sendout.entites

import Ll.I_2
import Ll.r_2
import Ll.u_2
import Ll.w_2
import Ll.z_2
import Nl.e_2
import java.lang.reflect.Constructor

class SendoutConfirmLimitsEntityJsonAdapter(moshi: I_2) :
    r_2<SendoutConfirmLimitsEntity>() {
  private val options: u_2 = u_2.a("left", "max")

  private val leftAdapter: r_2<SendoutConfirmLimitsLeftEntity> =
      moshi.b(SendoutConfirmLimitsLeftEntity::class.java, emptySet(), "left")

  private val maxAdapter: r_2<SendoutConfirmLimitsMaxEntity> =
      moshi.b(SendoutConfirmLimitsMaxEntity::class.java, emptySet(), "max")

  @Volatile
  private var constructorRef: Constructor<SendoutConfirmLimitsEntity>? = null

  override fun a(reader: w_2): SendoutConfirmLimitsEntity {
    var left: SendoutConfirmLimitsLeftEntity? = null
    var max: SendoutConfirmLimitsMaxEntity? = null
    // Bit 0 marks left, bit 1 marks max; each is cleared once its key is read.
    var mask0 = -1
    reader.b()
    while (reader.k()) {
      when (reader.w(options)) {
        -1 -> {
          reader.A()
          reader.Q()
        }
        0 -> {
          // A null value throws instead of falling back to the default, so left!! and max!! below
          // never fail.
          left = leftAdapter.a(reader) ?: throw e_2.m("left", "left", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          max = maxAdapter.a(reader) ?: throw e_2.m("max", "max", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.e()
    val result: SendoutConfirmLimitsEntity
    // 0xfffffffc (-4) means both keys came, so the plain constructor runs and returns early.
    // Otherwise mask0 goes to the extra Int and each set bit picks that parameter's default.
    if (mask0 == 0xfffffffc.toInt()) {
      result = SendoutConfirmLimitsEntity(left!!, max!!)
      return result
    }
    var localConstructorRef = this.constructorRef
    if (localConstructorRef == null) {
      // This is the first time this JsonAdapter is being invoked, prepare the constructor
      localConstructorRef =
          SendoutConfirmLimitsEntity::class.java.getDeclaredConstructor(SendoutConfirmLimitsLeftEntity::class.java,
          SendoutConfirmLimitsMaxEntity::class.java, Int::class.javaPrimitiveType, e_2.c)
      this.constructorRef = localConstructorRef
    }
    result = localConstructorRef.newInstance(left, max, mask0, null)
    return result
  }

  override fun d(writer: z_2, value_: SendoutConfirmLimitsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.g("left")
    leftAdapter.d(writer, value_.left)
    writer.g("max")
    maxAdapter.d(writer, value_.max)
    writer.c()
  }

  /**
   * 48 = 21 + 26 + 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SendoutConfirmLimitsEntity")
      append(')')
    }
}
