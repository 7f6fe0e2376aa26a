/*
 * Holds the convert screen's state: both sides, the rate, three request results, and whether
 * continuing is allowed.
 */
package com.velravik.features.convert.convert

import mvi.UiState
import app.convert.state.ConvertState

data class ConvertCryptoState(
    val fromData: FromData,
    val toData: ToData,
    val rate: Rate,
    @JvmField
    val initialResult: ConvertState,
    val rateResult: ConvertState,
    val convertResult: ConvertState,
    val canContinue: Boolean,
) : UiState
