package com.velravik.data.features.securityquestions.entites

import Ll.I_2
import Ll.r_2
import Ll.u_2
import Ll.w_2
import Ll.z_2
import Nl.e_2
import java.lang.reflect.Constructor

/**
 * Maps SecurityQuestionsSetupRequestEntity to and from a JSON object with the single key
 * questions.
 */
class SecurityQuestionsSetupRequestEntityJsonAdapter(moshi: I_2) : r_2<SecurityQuestionsSetupRequestEntity>() {
    private val options: u_2 = u_2.a(
        "questions"
    )

    /**
     * Delegates to the adapter registered for SecurityQuestionsSetupQuestionsRequestEntity.
     */
    private val questionsAdapter: r_2<SecurityQuestionsSetupQuestionsRequestEntity?> = moshi.b(SecurityQuestionsSetupQuestionsRequestEntity::class.java, emptySet(),
        "questions")

    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsSetupRequestEntity>? = null

    /**
     * Capacity 57 is 21 for the prefix, 35 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("SecurityQuestionsSetupRequestEntity").append(')') }

    override fun a(reader: w_2): SecurityQuestionsSetupRequestEntity {
        var questions: SecurityQuestionsSetupQuestionsRequestEntity? = null

        // A cleared bit marks the field as read from JSON; otherwise it takes its default.
        var mask0 = -1
        reader.b()
        while (reader.k()) {
            when (reader.w(options)) {
                -1 -> {
                    // An unknown key leaves questions unread and mask0 at -1.
                    reader.A()
                    reader.Q()
                }
                0 -> {
                    questions = questionsAdapter.a(reader)
                    // Assigning the cleared value directly matches clearing bit 0 of -1, since
                    // there is only one field. A repeated key gives the same mask.
                    mask0 = 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.e()
        // If questions was absent, mask0 is still -1 and the reflective path applies the default.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            SecurityQuestionsSetupRequestEntity(
                questions = questions,
            )
        } else {
            val localConstructor: Constructor<SecurityQuestionsSetupRequestEntity> = this.constructorRef ?:
                SecurityQuestionsSetupRequestEntity::class.java.getDeclaredConstructor(SecurityQuestionsSetupQuestionsRequestEntity::class.java, Int::class.javaPrimitiveType, e_2.c).also { this.constructorRef = it }
            localConstructor.newInstance(
                questions,
                mask0,
                null,
            )
        }
    }

    override fun d(writer: z_2, value: SecurityQuestionsSetupRequestEntity?) {
        // A null value throws instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("questions")
        questionsAdapter.d(writer, value.questions)
        writer.c()
    }
}
