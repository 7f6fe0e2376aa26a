package com.velravik.data.features.securityquestions.entites

import Ll.o_2
import Ll.s_2

/**
 * The JSON keys "1", "2" and "3" map to first, second and third. Each defaults to null.
 */
@s_2(generateAdapter = true)
class SecurityQuestionsSetupQuestionsRequestEntity(
    @o_2(name = "1") val first: SecurityQuestionsSetupQuestionRequestEntity? = null,
    @o_2(name = "2") val second: SecurityQuestionsSetupQuestionRequestEntity? = null,
    @o_2(name = "3") val third: SecurityQuestionsSetupQuestionRequestEntity? = null
)
