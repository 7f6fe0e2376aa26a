package com.velravik.features.convert.convert

import D1.E_2
import app.limits.TransferDirection

/**
 * Equal direction and equal amount make two AmountChanged actions equal.
 */
data class AmountChanged(val type: TransferDirection, val amount: E_2) : ConvertAction
