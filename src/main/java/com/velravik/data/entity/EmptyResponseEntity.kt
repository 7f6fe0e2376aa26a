/*
 * Response carrying only the inherited status, timestamp and errorCode fields.
 */
package com.velravik.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmptyResponseEntity: ResponseEntity()
