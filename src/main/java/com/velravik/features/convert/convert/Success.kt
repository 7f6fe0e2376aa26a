package com.velravik.features.convert.convert

import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.features.convert.success.models.ConvertSuccessArgs

/**
 * A ConvertItem carrying a list of wallet balances.
 * As a ConvertNavigationAction it carries the ConvertSuccessArgs (and no wallets):
 * equality of this action follows the equality of its ConvertSuccessArgs.
 */
data class Success(val wallets: List<CryptoCurrencyBalance>, val data: ConvertSuccessArgs? = null) : ConvertItem, ConvertNavigationAction {
    constructor(data: ConvertSuccessArgs) : this(emptyList(), data)
}
