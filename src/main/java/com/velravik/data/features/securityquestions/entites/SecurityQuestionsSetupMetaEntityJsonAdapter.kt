package com.velravik.data.features.securityquestions.entites

import Ll.I_2
import Ll.r_2
import Ll.u_2
import Ll.w_2
import Ll.z_2
import Nl.e_2
import java.lang.reflect.Constructor

/**
 * Maps SecurityQuestionsSetupMetaEntity to and from JSON objects keyed count, offset and limit.
 */
class SecurityQuestionsSetupMetaEntityJsonAdapter(moshi: I_2) : r_2<SecurityQuestionsSetupMetaEntity>() {
    /**
     * Option order fixes the indices matched in a(): count is 0, offset 1, limit 2.
     */
    private val options: u_2 = u_2.a(
        "count", "offset", "limit"
    )

    /**
     * One object-typed Int adapter serves all three fields, so they can stay nullable.
     */
    private val nullableIntAdapter: r_2<Int?> = moshi.b(Int::class.javaObjectType, emptySet(),
        "count")

    /**
     * Filled on first use. Two threads may both look it up, and either result fits.
     */
    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsSetupMetaEntity>? = null

    /**
     * Capacity 54 is the exact length: 21 for the prefix, 32 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("SecurityQuestionsSetupMetaEntity").append(')') }

    override fun a(reader: w_2): SecurityQuestionsSetupMetaEntity {
        var count: Int? = null
        var offset: Int? = null
        var limit: Int? = null

        // Each cleared bit marks a field read from JSON; fields left set take their defaults.
        var mask0 = -1
        reader.b()
        while (reader.k()) {
            when (reader.w(options)) {
                -1 -> {
                    // A key outside options lands here and sets no field and no mask bit.
                    reader.A()
                    reader.Q()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. Its bit is already cleared.
                    count = nullableIntAdapter.a(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    offset = nullableIntAdapter.a(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    limit = nullableIntAdapter.a(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.e()
        // 0xFFFFFFF8 is -1 with bits 0 to 2 cleared, so all three keys were seen and no default is
        // needed.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            SecurityQuestionsSetupMetaEntity(
                count = count,
                offset = offset,
                limit = limit,
            )
        } else {
            // The mask tells the constructor which fields take defaults. For example, count and
            // limit alone give 0xFFFFFFFA, so offset defaults.
            val localConstructor: Constructor<SecurityQuestionsSetupMetaEntity> = this.constructorRef ?:
                SecurityQuestionsSetupMetaEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, e_2.c).also { this.constructorRef = it }
            localConstructor.newInstance(
                count,
                offset,
                limit,
                mask0,
                null,
            )
        }
    }

    override fun d(writer: z_2, value: SecurityQuestionsSetupMetaEntity?) {
        // Null is rejected rather than written. Callers wrap the adapter as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Every key is written in declared order, whatever its value.
        writer.g("count")
        nullableIntAdapter.d(writer, value.count)
        writer.g("offset")
        nullableIntAdapter.d(writer, value.offset)
        writer.g("limit")
        nullableIntAdapter.d(writer, value.limit)
        writer.c()
    }
}
