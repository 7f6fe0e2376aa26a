package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

/**
 * Message, title and error are inherited from DataEntity and are also read by the adapter.
 */
@JsonClass(generateAdapter = true)
data class PaginatedTransactionDataEntity(
    @Json(name = "transactions")
    val transactions: PaginatedTransactionsEntity?
) : DataEntity()
