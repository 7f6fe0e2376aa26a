package com.velravik.data.features.bankaccount.entities

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

/**
 * One bank of the bank-account screens: id and name are required; status, timestamp and
 * errorCode come from ResponseEntity and are set by the adapter only when their keys are present.
 */
@JsonClass(generateAdapter = true)
data class BankInfoEntity(
    val id: Long,
    val name: String
) : ResponseEntity()
