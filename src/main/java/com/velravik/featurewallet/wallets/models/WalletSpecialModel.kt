/*
 * Holds title, subtitle and button text resource ids with a url.
 */
package com.velravik.featurewallet.wallets.models

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class WalletSpecialModel(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val buttonTitle: Int,
    val url: String
)
