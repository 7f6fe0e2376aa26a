/*
 * The shown rate text with its expiry timestamp; EMPTY has blank text and a zero timestamp.
 */
package com.velravik.features.convert.convert

data class Rate(
    val rate: String,
    val expiredTimestamp: Long,
) {
    companion object {
        val EMPTY = Rate(
            "",
            0,
        )
    }
}
