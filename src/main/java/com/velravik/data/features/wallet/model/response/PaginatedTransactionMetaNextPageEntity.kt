/*
 * Holds three nullable Long offsets that together make up the next-page cursor; EMPTY sets all
 * three to zero.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedTransactionMetaNextPageEntity(
    val utOffset: Long?,
    val ucOffset: Long?,
    val ptOffset: Long?
) {
    companion object {
        val EMPTY = PaginatedTransactionMetaNextPageEntity(
            0,
            0,
            0
        )
    }
}
