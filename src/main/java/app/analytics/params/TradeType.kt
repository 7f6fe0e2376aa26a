/*
 * Passes any nullable value to BooleanProperty under the key "trade_type".
 */
package app.analytics.params

internal data class TradeType(val param: Any?) : BooleanProperty(param, "trade_type")
