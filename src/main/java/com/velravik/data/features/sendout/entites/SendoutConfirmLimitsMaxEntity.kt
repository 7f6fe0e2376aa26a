package com.velravik.data.features.sendout.entites

import Ll.o_2
import Ll.s_2
import app.core3.DomainModel

/**
 * Both amounts default to an empty string, so a missing key never leaves a field null.
 */
@s_2(generateAdapter = true)
data class SendoutConfirmLimitsMaxEntity(
    @o_2(name = "fiatAmount") val fiatAmount: String = "",
    @o_2(name = "cryptoAmount") val cryptoAmount: String = ""
) : DomainModel
