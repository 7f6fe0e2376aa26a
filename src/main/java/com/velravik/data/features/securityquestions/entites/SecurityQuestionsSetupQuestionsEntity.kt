package com.velravik.data.features.securityquestions.entites

import Ll.o_2
import Ll.s_2

/**
 * items is nested: each outer entry is itself a list of items.
 */
@s_2(generateAdapter = true)
data class SecurityQuestionsSetupQuestionsEntity(
    @o_2(name = "meta") val meta: SecurityQuestionsSetupMetaEntity? = null,
    @o_2(name = "items") val items: List<List<SecurityQuestionsSetupItemEntity>>? = null
)
