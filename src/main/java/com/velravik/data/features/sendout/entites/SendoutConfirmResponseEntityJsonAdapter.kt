package com.velravik.data.features.sendout.entites

import Ll.I_2
import Ll.r_2
import Ll.u_2
import Ll.w_2
import Ll.z_2

class SendoutConfirmResponseEntityJsonAdapter(moshi: I_2) :
    r_2<SendoutConfirmResponseEntity>() {

    private val options: u_2 = u_2.a(
        "data", "status",
        "timestamp", "errorCode"
    )

    private val dataAdapter: r_2<SendoutConfirmDataResponseEntity?> =
        moshi.b<SendoutConfirmDataResponseEntity?>(
            SendoutConfirmDataResponseEntity::class.java, emptySet(),
            "data"
        )

    private val statusAdapter: r_2<Boolean?> =
        moshi.b<Boolean?>(
            Boolean::class.javaObjectType, emptySet(),
            "status"
        )

    private val timestampAdapter: r_2<Long?> =
        moshi.b<Long?>(
            Long::class.javaObjectType, emptySet(),
            "timestamp"
        )

    private val errorCodeAdapter: r_2<Int?> =
        moshi.b<Int?>(
            Int::class.javaObjectType, emptySet(),
            "errorCode"
        )

    override fun a(reader: w_2): SendoutConfirmResponseEntity {
        var data: SendoutConfirmDataResponseEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null

        // These flags tell an absent key from an explicit null. Only a key present in the input
        // overwrites the inherited property.
        var statusSet = false
        var timestampSet = false
        var errorCodeSet = false

        reader.b()
        while (reader.k()) {
            // Names outside options take index -1 and are skipped without error.
            when (reader.w(options)) {
                -1 -> {
                    reader.A()
                    reader.Q()
                }

                0 -> {
                    // data
                    data = dataAdapter.a(reader)
                }

                1 -> {
                    // status
                    status = statusAdapter.a(reader)
                    statusSet = true
                }

                2 -> {
                    // timestamp
                    timestamp = timestampAdapter.a(reader)
                    timestampSet = true
                }


                3 -> {
                    // errorCode
                    errorCode = errorCodeAdapter.a(reader)
                    errorCodeSet = true
                }
            }
        }
        reader.e()

        // status, timestamp and errorCode are not constructor parameters, so they are assigned
        // after construction. Unset ones keep whatever value the base class starts with.
        val ret = SendoutConfirmResponseEntity(data = data)
        if (statusSet) {
            ret.status = status
        }
        if (timestampSet) {
            ret.timestamp = timestamp
        }
        if (errorCodeSet) {
            ret.errorCode = errorCode
        }

        return ret
    }

    override fun d(writer: z_2, value_: SendoutConfirmResponseEntity?) {
        // The null check runs before any output, so nothing is written for a null value.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // All four keys are written in this fixed order, and each value goes to its adapter even
        // when null.
        writer.b()

        // data
        writer.g("data")
        dataAdapter.d(writer, value_.data)

        // status
        writer.g("status")
        statusAdapter.d(writer, value_.status)

        // timestamp
        writer.g("timestamp")
        timestampAdapter.d(writer, value_.timestamp)

        // errorCode
        writer.g("errorCode")
        errorCodeAdapter.d(writer, value_.errorCode)

        writer.c()
    }

    override fun toString(): String {
        // Capacity 50 is the exact length: 21 + 28 + 1 characters.
        return buildString(50) {
            append("GeneratedJsonAdapter(")

            append("SendoutConfirmResponseEntity")

            append(')')
        }
    }
}
