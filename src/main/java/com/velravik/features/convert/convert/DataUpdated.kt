package com.velravik.features.convert.convert

import app.convert.state.ConvertState

/**
 * Carries wallets, rate, currency pair and amounts together as one item.
 */
data class DataUpdated(val wallets: List<*>, val rate: ConvertState, val fromToCrypto: FromToCrypto, val fromToAmount: FromToAmount) : BaseConvertItem
