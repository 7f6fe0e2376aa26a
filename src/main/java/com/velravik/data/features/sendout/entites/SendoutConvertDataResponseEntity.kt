package com.velravik.data.features.sendout.entites

import Ll.o_2
import Ll.s_2
import com.velravik.data.entity.DataEntity

/**
 * Every field defaults to null, so any of from, rate and to may be absent.
 */
@s_2(generateAdapter = true)
data class SendoutConvertDataResponseEntity(
    @o_2(name = "from") val from: SendoutConvertFromToResponseEntity? = null,
    @o_2(name = "rate") val rate: String? = null,
    @o_2(name = "to") val to: SendoutConvertFromToResponseEntity? = null
) : DataEntity()
