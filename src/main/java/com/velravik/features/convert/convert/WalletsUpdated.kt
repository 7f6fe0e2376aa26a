package com.velravik.features.convert.convert

/**
 * Wallet list together with the from/to pair current when it was emitted.
 */
data class WalletsUpdated(val wallets: List<*>, val fromToCrypto: FromToCrypto) : BaseConvertItem
