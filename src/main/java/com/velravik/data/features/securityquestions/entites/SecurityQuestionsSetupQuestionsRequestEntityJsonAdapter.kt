package com.velravik.data.features.securityquestions.entites

import Ll.I_2
import Ll.r_2
import Ll.u_2
import Ll.w_2
import Ll.z_2
import Nl.e_2
import java.lang.reflect.Constructor

/**
 * Maps SecurityQuestionsSetupQuestionsRequestEntity to and from a JSON object whose keys are "1",
 * "2" and "3".
 */
class SecurityQuestionsSetupQuestionsRequestEntityJsonAdapter(moshi: I_2) : r_2<SecurityQuestionsSetupQuestionsRequestEntity>() {
    /**
     * Indices 0 to 2 correspond to first, second and third in a().
     */
    private val options: u_2 = u_2.a(
        "1", "2", "3"
    )

    /**
     * A single adapter is shared by all three slots, since they have the same type.
     */
    private val questionAdapter: r_2<SecurityQuestionsSetupQuestionRequestEntity?> = moshi.b(SecurityQuestionsSetupQuestionRequestEntity::class.java, emptySet(),
        "first")

    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsSetupQuestionsRequestEntity>? = null

    /**
     * Capacity 66 is 21 for the prefix, 44 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("SecurityQuestionsSetupQuestionsRequestEntity").append(')') }

    override fun a(reader: w_2): SecurityQuestionsSetupQuestionsRequestEntity {
        var first: SecurityQuestionsSetupQuestionRequestEntity? = null
        var second: SecurityQuestionsSetupQuestionRequestEntity? = null
        var third: SecurityQuestionsSetupQuestionRequestEntity? = null

        // Each cleared bit marks a field read from JSON; fields left set take their defaults.
        var mask0 = -1
        reader.b()
        while (reader.k()) {
            when (reader.w(options)) {
                -1 -> {
                    // Any key other than "1", "2" or "3" sets nothing.
                    reader.A()
                    reader.Q()
                }
                0 -> {
                    // A repeated "1" overwrites first, and its bit stays cleared.
                    first = questionAdapter.a(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    second = questionAdapter.a(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    third = questionAdapter.a(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.e()
        // 0xFFFFFFF8 means all three keys were read, so the plain constructor suffices.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            SecurityQuestionsSetupQuestionsRequestEntity(
                first = first,
                second = second,
                third = third,
            )
        } else {
            // For example, with only "1" and "3" read, mask0 is 0xFFFFFFFA and second takes its
            // default.
            val localConstructor: Constructor<SecurityQuestionsSetupQuestionsRequestEntity> = this.constructorRef ?:
                SecurityQuestionsSetupQuestionsRequestEntity::class.java.getDeclaredConstructor(SecurityQuestionsSetupQuestionRequestEntity::class.java, SecurityQuestionsSetupQuestionRequestEntity::class.java, SecurityQuestionsSetupQuestionRequestEntity::class.java, Int::class.javaPrimitiveType, e_2.c).also { this.constructorRef = it }
            localConstructor.newInstance(
                first,
                second,
                third,
                mask0,
                null,
            )
        }
    }

    override fun d(writer: z_2, value: SecurityQuestionsSetupQuestionsRequestEntity?) {
        // A null value throws rather than being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // The keys are always written in order "1", "2", "3".
        writer.g("1")
        questionAdapter.d(writer, value.first)
        writer.g("2")
        questionAdapter.d(writer, value.second)
        writer.g("3")
        questionAdapter.d(writer, value.third)
        writer.c()
    }
}
