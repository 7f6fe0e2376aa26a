package com.velravik.data.features.sendout.entites

import Ll.o_2
import Ll.s_2

/**
 * Both fields are nullable with null defaults, so an empty object is valid.
 */
@s_2(generateAdapter = true)
data class SendoutConvertCurrencyResponseEntity(
    @o_2(name = "code") val code: String? = null,
    @o_2(name = "symbol") val symbol: String? = null
)
