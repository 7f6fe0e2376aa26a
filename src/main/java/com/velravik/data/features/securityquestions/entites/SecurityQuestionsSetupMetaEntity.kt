package com.velravik.data.features.securityquestions.entites

import Ll.o_2
import Ll.s_2

/**
 * All three fields default to null, so an empty JSON object gives all nulls.
 */
@s_2(generateAdapter = true)
data class SecurityQuestionsSetupMetaEntity(
    @o_2(name = "count") val count: Int? = null,
    @o_2(name = "offset") val offset: Int? = null,
    @o_2(name = "limit") val limit: Int? = null
)
