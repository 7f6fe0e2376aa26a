package com.velravik.data.features.wallet.model.response

import app.json.Json
import app.json.JsonClass

/**
 * The JSON key items maps to transactions, and both meta and items may be absent.
 */
@JsonClass(generateAdapter = true)
data class PaginatedTransactionsEntity(
    @Json(name = "meta")
    val meta: PaginatedTransactionMetaEntity?,
    @Json(name = "items")
    val transactions: List<TransactionItemEntity>?
)
