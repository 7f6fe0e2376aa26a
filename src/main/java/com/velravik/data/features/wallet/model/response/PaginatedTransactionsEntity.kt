/*
 * Pairs optional paging metadata with an optional list of transaction items, the list being read
 * from the JSON key items.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedTransactionsEntity(
    @Json(name = "meta")
    val meta: PaginatedTransactionMetaEntity?,
    @Json(name = "items")
    val transactions: List<TransactionItemEntity>?
)
