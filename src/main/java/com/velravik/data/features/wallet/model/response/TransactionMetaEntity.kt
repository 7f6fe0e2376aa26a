/*
 * Nullable paging counters (count, offset, limit) for a transaction list.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionMetaEntity(
    val count: Long?,
    val offset: Long?,
    val limit: Long?
)
