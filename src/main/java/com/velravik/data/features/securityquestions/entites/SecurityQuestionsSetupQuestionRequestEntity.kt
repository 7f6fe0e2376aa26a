package com.velravik.data.features.securityquestions.entites

import Ll.o_2
import Ll.s_2

/**
 * This is a plain class, not a data class, so equality is by identity. Both fields default to
 * null.
 */
@s_2(generateAdapter = true)
class SecurityQuestionsSetupQuestionRequestEntity(
    @o_2(name = "id") val id: String? = null,
    @o_2(name = "answer") val answer: String? = null,
)
