/*
 * Paging metadata made of a count, a limit and a next-page cursor, all nullable; EMPTY gives zero
 * counts and the empty cursor.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedTransactionMetaEntity(
    val count: Long?,
    val limit: Long?,
    val nextPage: PaginatedTransactionMetaNextPageEntity?
) {
    companion object {
        val EMPTY = PaginatedTransactionMetaEntity(
            0,
            0,
            PaginatedTransactionMetaNextPageEntity.EMPTY
        )
    }
}
