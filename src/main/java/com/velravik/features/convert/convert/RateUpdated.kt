/*
 * Update item carrying a rate state and a FromToCrypto pair.
 */
package com.velravik.features.convert.convert

import app.convert.state.ConvertState

data class RateUpdated(val rate: ConvertState, val fromToCrypto: FromToCrypto) : BaseConvertItem
