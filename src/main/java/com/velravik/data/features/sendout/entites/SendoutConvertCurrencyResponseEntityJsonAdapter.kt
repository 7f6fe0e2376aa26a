package com.velravik.data.features.sendout.entites

import Ll.I_2
import Ll.r_2
import Ll.u_2
import Ll.w_2
import Ll.z_2
import Nl.e_2
import java.lang.reflect.Constructor

class SendoutConvertCurrencyResponseEntityJsonAdapter(moshi: I_2) :
    r_2<SendoutConvertCurrencyResponseEntity>() {

    private val options: u_2 = u_2.a("code", "symbol")

    /**
     * One adapter serves both fields because both are nullable strings.
     */
    private val stringAdapter: r_2<String?> =
        moshi.b<String?>(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<SendoutConvertCurrencyResponseEntity>? = null

    override fun a(reader: w_2): SendoutConvertCurrencyResponseEntity {
        var code: String? = null
        var symbol: String? = null

        reader.b()
        // -2 and -3 equal ~1 and ~2. Bit 0 clears on code and bit 1 on symbol, so reading both
        // gives -4.
        var mask = -1
        while (reader.k()) {
            when (reader.w(options)) {
                -1 -> {
                    reader.A()
                    reader.Q()
                }

                0 -> {
                    // A null value is accepted and still counts as read, clearing the bit.
                    code = stringAdapter.a(reader)
                    mask = mask and -2
                }

                1 -> {
                    symbol = stringAdapter.a(reader)
                    mask = mask and -3
                }
            }
        }
        reader.e()

        // If a key is missing, its bit stays set and the defaults constructor supplies null for
        // it.
        if (mask == -4) {
            return SendoutConvertCurrencyResponseEntity(
                code = code, symbol = symbol
            )
        } else {
            val _constructor = constructorRef ?: SendoutConvertCurrencyResponseEntity::class.java
                .getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    e_2.c
                )
                .also { constructorRef = it }
            val instance = _constructor.newInstance(code, symbol, mask, null)
            return instance
        }
    }

    override fun d(writer: z_2, value_: SendoutConvertCurrencyResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.b()
        writer.g("code")
        stringAdapter.d(writer, value_.code)
        writer.g("symbol")
        stringAdapter.d(writer, value_.symbol)
        writer.c()
    }

    override fun toString(): String {
        // Capacity 58 is the exact length: 21 + 36 + 1 characters.
        return buildString(58) {
            append("GeneratedJsonAdapter(")
            append("SendoutConvertCurrencyResponseEntity")
            append(')')
        }
    }
}
