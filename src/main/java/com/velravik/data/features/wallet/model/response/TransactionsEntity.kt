package com.velravik.data.features.wallet.model.response

import app.json.Json
import app.json.JsonClass

/**
 * The JSON key items maps to transactions; both fields may be null.
 */
@JsonClass(generateAdapter = true)
data class TransactionsEntity(
    @Json(name = "meta")
    val meta: TransactionMetaEntity?,
    @Json(name = "items")
    val transactions: List<TransactionItemEntity>?
)
