/*
 * Error data with an Int message, a value and a symbol; toString prints it as Error(...).
 */
package app.wallet.events

import app.ui.components2.SiteNavigator

data class ErrorWithSymbol(
    val msg: Int,
    val value: String,
    val symbol: String,
) : SiteNavigator() {

    override fun toString(): String = "Error(msg=$msg, value=$value, symbol=$symbol)"
}
