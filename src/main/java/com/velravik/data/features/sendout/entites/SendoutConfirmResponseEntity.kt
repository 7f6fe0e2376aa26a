package com.velravik.data.features.sendout.entites

import Ll.o_2
import Ll.s_2
import com.velravik.data.entity.ResponseEntity

/**
 * data has no default, so the adapter always passes it, and passes null when the key is absent.
 */
@s_2(generateAdapter = true)
data class SendoutConfirmResponseEntity(
    @o_2(name = "data") val data: SendoutConfirmDataResponseEntity?
) : ResponseEntity()
