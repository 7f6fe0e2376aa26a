package com.velravik.data.features.sendout.entites

import Ll.o_2
import Ll.s_2
import com.velravik.data.entity.DataEntity
import app.core3.DomainModel

/**
 * limits and next get fresh default instances only when the key is absent; an explicit JSON null
 * stays null.
 */
@s_2(generateAdapter = true)
data class SendoutConfirmDataResponseEntity(
    @o_2(name = "success") val success: Boolean = false,
    @o_2(name = "limits") val limits: SendoutConfirmLimitsEntity? = SendoutConfirmLimitsEntity(),
    @o_2(name = "next") val next: SendoutConfirmNextLevelEntity? = SendoutConfirmNextLevelEntity()
) : DataEntity(), DomainModel
