/*
 * Wraps one HedgingArgsData2 value in a Bound data class, compared by value.
 */
package app.navigation

import app.domain.model.HedgingArgsData2

data class Hedging(val data: HedgingArgsData2) : Bound()
