/*
 * Holds a currency code and a currency name together as one immutable value with generated
 * equality.
 */
package app.section

data class TransactionsArgs(val currencyCode: String, val currencyName: String)
