package com.velravik.data.features.securityquestions.entites

import Ll.o_2
import Ll.s_2

/**
 * questions defaults to null, so {} parses to an entity with no questions.
 */
@s_2(generateAdapter = true)
class SecurityQuestionsSetupRequestEntity(
    @o_2(name = "questions") val questions: SecurityQuestionsSetupQuestionsRequestEntity? = null
)
