/*
 * One page of transactions: nullable paging meta plus the item list, whose JSON key is items.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionsEntity(
    @Json(name = "meta")
    val meta: TransactionMetaEntity?,
    @Json(name = "items")
    val transactions: List<TransactionItemEntity>?
)
