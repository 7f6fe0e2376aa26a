package com.velravik.data.features.sendout.entites

import Ll.I_2
import Ll.r_2
import Ll.u_2
import Ll.w_2
import Ll.z_2
import Nl.e_2
import java.lang.reflect.Constructor

class SendoutConfirmLimitsMaxEntityJsonAdapter(moshi: I_2) :
    r_2<SendoutConfirmLimitsMaxEntity>() {

    private val options: u_2 = u_2.a("fiatAmount", "cryptoAmount")

    private val stringAdapter: r_2<String> =
        moshi.b<String>(String::class.java, emptySet(), "fiatAmount")

    /**
     * Cached after the first lookup. If two threads race, each does the lookup and stores an equal
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SendoutConfirmLimitsMaxEntity>? = null

    override fun a(reader: w_2): SendoutConfirmLimitsMaxEntity {
        var fiatAmount: String? = null
        var cryptoAmount: String? = null

        reader.b()

        // Each set bit marks a field not yet read: bit 0 is fiatAmount, bit 1 is cryptoAmount.
        // Reading both gives -1 & ~1 & ~2 = -4.
        var mask = -1
        while (reader.k()) {
            // Names outside options take index -1 and are ignored rather than failing the parse.
            when (reader.w(options)) {
                -1 -> {
                    reader.A()
                    reader.Q()
                }

                0 -> {
                    // A null value throws here, while an absent key falls back to the default.
                    fiatAmount = stringAdapter.a(reader) ?: throw e_2.m(
                        "fiatAmount",
                        "fiatAmount",
                        reader
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    cryptoAmount = stringAdapter.a(reader) ?: throw e_2.m(
                        "cryptoAmount",
                        "cryptoAmount",
                        reader
                    )
                    mask = mask and 2.inv()
                }
            }
        }
        reader.e()

        // If both keys were seen, the constructor is called directly. Otherwise, for example with
        // only fiatAmount read (mask -2), the set bit 1 makes Kotlin's defaults constructor use
        // the empty string for cryptoAmount.
        if (mask == -4) {
            return SendoutConfirmLimitsMaxEntity(
                fiatAmount = fiatAmount as String,
                cryptoAmount = cryptoAmount as String
            )
        } else {
            val localConstructor = constructorRef ?: SendoutConfirmLimitsMaxEntity::class.java
                .getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType,
                    e_2.c
                )
                .also { constructorRef = it }
            return localConstructor.newInstance(fiatAmount, cryptoAmount, mask, null)
        }
    }

    override fun d(writer: z_2, value_: SendoutConfirmLimitsMaxEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.b()
        writer.g("fiatAmount")
        stringAdapter.d(writer, value_.fiatAmount)
        writer.g("cryptoAmount")
        stringAdapter.d(writer, value_.cryptoAmount)
        writer.c()
    }

    override fun toString(): String {
        // Capacity 51 is the exact length: 21 + 29 + 1 characters.
        return buildString(51) {
            append("GeneratedJsonAdapter(")

            append("SendoutConfirmLimitsMaxEntity")

            append(')')
        }
    }
}
