package com.velravik.data.features.sendout.entites

import Ll.o_2
import Ll.s_2
import app.core3.DomainModel

/**
 * Absent keys fall back to these defaults; the adapter rejects an explicit null.
 */
@s_2(generateAdapter = true)
data class SendoutConfirmLimitsLeftEntity(
    @o_2(name = "fiatAmount") val fiatAmount: String = "",
    @o_2(name = "cryptoAmount") val cryptoAmount: String = "",
    @o_2(name = "percent") val percent: Int = 0
) : DomainModel
