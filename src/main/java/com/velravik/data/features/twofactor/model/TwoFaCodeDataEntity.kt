package com.velravik.data.features.twofactor.model

import com.velravik.data.entity.DataEntity
import app.json.JsonClass

/**
 * Has no fields of its own. The adapter fills the message, title and error it inherits from
 * DataEntity.
 */
@JsonClass(generateAdapter = true)
class TwoFaCodeDataEntity : DataEntity()
