/*
 * Lists the two places from which the sendout flow can be opened.
 */
package com.velravik.domain.features.sendout.models

import androidx.annotation.Keep

@Keep
enum class SendoutOpenFrom {
    WALLET,
    PUBLIC_PROFILE
}
