package com.velravik.data.features.sendout.entites

import Ll.I_2
import Ll.r_2
import Ll.u_2
import Ll.w_2
import Ll.z_2
import Nl.e_2
import java.lang.reflect.Constructor

class SendoutConfirmNextLevelEntityJsonAdapter(moshi: I_2) :
    r_2<SendoutConfirmNextLevelEntity>() {

    private val options: u_2 = u_2.a("level")

    private val intAdapter: r_2<Int> = moshi.b<Int>(
        Int::class.javaPrimitiveType, emptySet(), "level"
    )

    @Volatile
    private var constructorRef: Constructor<SendoutConfirmNextLevelEntity>? = null

    override fun a(reader: w_2): SendoutConfirmNextLevelEntity {
        var level: Int? = 0

        reader.b()

        // Bit 0 stays set until level is read. Reading it leaves -1 & ~1 = -2.
        var mask = -1
        while (reader.k()) {
            when (reader.w(options)) {
                -1 -> {
                    reader.A()
                    reader.Q()
                }

                0 -> {
                    // A null level throws. Only a missing key uses the default 0.
                    level = intAdapter.a(reader) ?: throw e_2.m(
                        "level", "level", reader
                    )
                    mask = mask and 1.inv()
                }
            }
        }
        reader.e()

        // If level is missing, the defaults constructor receives mask -1, and its set bit 0
        // selects the declared default 0.
        if (mask == -2) {
            return SendoutConfirmNextLevelEntity(
                level = level as Int
            )
        } else {
            val localConstructor = constructorRef ?: SendoutConfirmNextLevelEntity::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    e_2.c
                )
                .also { constructorRef = it }
            return localConstructor.newInstance(level, mask, null)
        }
    }

    override fun d(writer: z_2, value_: SendoutConfirmNextLevelEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.b()
        writer.g("level")
        intAdapter.d(writer, value_.level)
        writer.c()
    }

    override fun toString(): String {
        // Capacity 51 matches the length: 21 + 29 + 1.
        return buildString(51) {
            append("GeneratedJsonAdapter(")

            append("SendoutConfirmNextLevelEntity")

            append(')')
        }
    }
}
