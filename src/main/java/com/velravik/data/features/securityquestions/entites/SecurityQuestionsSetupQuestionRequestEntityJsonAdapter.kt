package com.velravik.data.features.securityquestions.entites

import Ll.I_2
import Ll.r_2
import Ll.u_2
import Ll.w_2
import Ll.z_2
import Nl.e_2
import java.lang.reflect.Constructor

/**
 * Maps SecurityQuestionsSetupQuestionRequestEntity to and from JSON objects keyed id and answer.
 */
class SecurityQuestionsSetupQuestionRequestEntityJsonAdapter(moshi: I_2) : r_2<SecurityQuestionsSetupQuestionRequestEntity>() {
    /**
     * Index 0 is id and 1 is answer. The when branches in a() rely on this order.
     */
    private val options: u_2 = u_2.a(
        "id", "answer"
    )

    /**
     * One String adapter serves both id and answer.
     */
    private val stringAdapter: r_2<String?> = moshi.b(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsSetupQuestionRequestEntity>? = null

    /**
     * Capacity 65 is 21 for the prefix, 43 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("SecurityQuestionsSetupQuestionRequestEntity").append(')') }

    override fun a(reader: w_2): SecurityQuestionsSetupQuestionRequestEntity {
        var id: String? = null
        var answer: String? = null

        // Each cleared bit marks a field read from JSON; fields left set take their defaults.
        var mask0 = -1
        reader.b()
        while (reader.k()) {
            when (reader.w(options)) {
                -1 -> {
                    // An unknown key sets no field and leaves the mask unchanged.
                    reader.A()
                    reader.Q()
                }
                0 -> {
                    // If id repeats, the last value wins.
                    id = stringAdapter.a(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    answer = stringAdapter.a(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.e()
        // 0xFFFFFFFC has bits 0 and 1 cleared, meaning both keys were present.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            SecurityQuestionsSetupQuestionRequestEntity(
                id = id,
                answer = answer,
            )
        } else {
            // If only answer was read, the mask is 0xFFFFFFFE and id takes its default.
            val localConstructor: Constructor<SecurityQuestionsSetupQuestionRequestEntity> = this.constructorRef ?:
                SecurityQuestionsSetupQuestionRequestEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, e_2.c).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                answer,
                mask0,
                null,
            )
        }
    }

    override fun d(writer: z_2, value: SecurityQuestionsSetupQuestionRequestEntity?) {
        // A null value throws instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // id is always written before answer.
        writer.g("id")
        stringAdapter.d(writer, value.id)
        writer.g("answer")
        stringAdapter.d(writer, value.answer)
        writer.c()
    }
}
