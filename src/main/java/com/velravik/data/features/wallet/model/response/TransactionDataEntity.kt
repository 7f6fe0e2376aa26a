/*
 * Holds the optional transactions payload read from the "transactions" key, on top of DataEntity.
 */
package com.velravik.data.features.wallet.model.response

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionDataEntity(
    @Json(name = "transactions")
    val transactions: TransactionsEntity?
) : DataEntity()
