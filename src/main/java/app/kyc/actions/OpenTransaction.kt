/*
 * Home event requesting that a single timestamped transaction be opened.
 */
package app.kyc.actions

import app.transactions.TimestampedValue

data class OpenTransaction(val transaction: TimestampedValue) : WalletHomeEvent
