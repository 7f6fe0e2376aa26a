/*
 * Pairs a nullable value of any type with the key coin.
 */
package app.analytics.params

data class Coin2<out T : Any?>(
    val param: T?
) : BooleanProperty(param, "coin")
