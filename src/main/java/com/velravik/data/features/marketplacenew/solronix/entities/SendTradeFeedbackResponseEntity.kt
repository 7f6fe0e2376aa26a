/*
 * Response body for sending trade feedback, adding nothing to the fields of ResponseEntity.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
class SendTradeFeedbackResponseEntity : ResponseEntity()
