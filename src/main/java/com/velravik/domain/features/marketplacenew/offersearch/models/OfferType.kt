/*
 * Offer direction, buy or sell, each with an integer and string code.
 */
package com.velravik.domain.features.marketplacenew.offersearch.models

import androidx.annotation.Keep

@Keep
enum class OfferType(val value: Int, val type: String) {
    BUY(0, "buy"),
    SELL(1, "sell");
}
