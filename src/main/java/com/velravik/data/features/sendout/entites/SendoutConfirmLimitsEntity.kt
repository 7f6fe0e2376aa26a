package com.velravik.data.features.sendout.entites

import Ll.o_2
import Ll.s_2
import app.core3.DomainModel

/**
 * The adapter rejects a JSON null for either field; only an absent key gets the default.
 */
@s_2(generateAdapter = true)
data class SendoutConfirmLimitsEntity(
    @o_2(name = "left") val left: SendoutConfirmLimitsLeftEntity = SendoutConfirmLimitsLeftEntity(),
    @o_2(name = "max") val max: SendoutConfirmLimitsMaxEntity = SendoutConfirmLimitsMaxEntity()
) : DomainModel
