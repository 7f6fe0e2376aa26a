package com.velravik.data.features.verification.entities

import com.velravik.data.entity.DataEntity
import app.json.JsonClass

/**
 * The class takes no constructor arguments, so its adapter assigns the decoded fields after
 * construction.
 */
@JsonClass(generateAdapter = true)
class UploadVideoToCcxResponseDataEntity : DataEntity()
