package com.velravik.data.features.sendout.entites

import Ll.I_2
import Ll.r_2
import Ll.u_2
import Ll.w_2
import Ll.z_2
import Nl.e_2
import java.lang.reflect.Constructor

/**
 * success, limits and next go through the constructor; message, title and error are assigned
 * afterwards, all three through stringAdapter.
 */
class SendoutConfirmDataResponseEntityJsonAdapter(moshi: I_2) :
    r_2<SendoutConfirmDataResponseEntity>() {
  /**
   * Branches 0 to 5 in a() follow this name order; keep the two in step.
   */
  private val options: u_2 = u_2.a("success", "limits", "next",
      "message", "title", "error")

  private val successAdapter: r_2<Boolean> = moshi.b(Boolean::class.java,
      emptySet(), "success")

  private val limitsAdapter: r_2<SendoutConfirmLimitsEntity?> =
      moshi.b(SendoutConfirmLimitsEntity::class.java, emptySet(), "limits")

  private val nextAdapter: r_2<SendoutConfirmNextLevelEntity?> =
      moshi.b(SendoutConfirmNextLevelEntity::class.java, emptySet(), "next")

  private val stringAdapter: r_2<String?> = moshi.b(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<SendoutConfirmDataResponseEntity>? = null

  override fun a(reader: w_2): SendoutConfirmDataResponseEntity {
    var success: Boolean? = false
    var limits: SendoutConfirmLimitsEntity? = null
    var next: SendoutConfirmNextLevelEntity? = null
    var message: String? = null
    var messageSet = false
    var title: String? = null
    var titleSet = false
    var error: String? = null
    var errorSet = false
    // Bits 0, 1 and 2 mark success, limits and next; each is cleared once its key is read.
    var mask0 = -1
    reader.b()
    while (reader.k()) {
      when (reader.w(options)) {
        -1 -> {
          reader.A()
          reader.Q()
        }
        0 -> {
          // A null success is rejected here, which is what keeps success!! below from failing.
          success = successAdapter.a(reader) ?: throw e_2.m("success", "success",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // For limits and next an explicit null is kept as null; only an absent key yields the
          // default instance.
          limits = limitsAdapter.a(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          next = nextAdapter.a(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          message = stringAdapter.a(reader)
          messageSet = true
        }
        4 -> {
          title = stringAdapter.a(reader)
          titleSet = true
        }
        5 -> {
          error = stringAdapter.a(reader)
          errorSet = true
        }
      }
    }
    reader.e()
    val result: SendoutConfirmDataResponseEntity
    // 0xfffffff8 is -1 with the low three bits cleared: all three keys were present. If only
    // success came, mask0 is 0xfffffffe and limits and next take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      result = SendoutConfirmDataResponseEntity(success = success!!, limits = limits, next = next)
    } else {
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // This is the first time this JsonAdapter is being invoked, prepare the constructor
        localConstructorRef =
            SendoutConfirmDataResponseEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            com.velravik.data.features.sendout.entites.SendoutConfirmLimitsEntity::class.java,
            com.velravik.data.features.sendout.entites.SendoutConfirmNextLevelEntity::class.java,
            Int::class.javaPrimitiveType, e_2.c)
        this.constructorRef = localConstructorRef
      }
      result = localConstructorRef.newInstance(success, limits, next, mask0, null)
    }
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

  override fun d(writer: z_2, value_: SendoutConfirmDataResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.g("success")
    successAdapter.d(writer, value_.success)
    writer.g("limits")
    limitsAdapter.d(writer, value_.limits)
    writer.g("next")
    nextAdapter.d(writer, value_.next)
    writer.g("message")
    stringAdapter.d(writer, value_.message)
    writer.g("title")
    stringAdapter.d(writer, value_.title)
    writer.g("error")
    stringAdapter.d(writer, value_.error)
    writer.c()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SendoutConfirmDataResponseEntity")
      append(')')
    }
}
