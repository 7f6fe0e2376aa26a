/*
 * Pairs a nullable value of any type with the key trade_volume.
 */
package app.analytics.params

data class TradeVolume<out T : Any?>(
    val param: T?
) : BooleanProperty(param, "trade_volume")
