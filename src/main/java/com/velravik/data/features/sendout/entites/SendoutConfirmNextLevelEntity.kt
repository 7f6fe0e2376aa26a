package com.velravik.data.features.sendout.entites

import Ll.o_2
import Ll.s_2
import app.core3.DomainModel

/**
 * level defaults to 0 when the key is absent.
 */
@s_2(generateAdapter = true)
data class SendoutConfirmNextLevelEntity(
    @o_2(name = "level") val level: Int = 0
) : DomainModel
