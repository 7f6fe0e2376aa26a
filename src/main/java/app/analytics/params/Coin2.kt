package app.analytics.params

/**
 * Pairs a possibly null value of any type with the "coin" key.
 */
data class Coin<out T : Any?>(
    val param: T?
) : BooleanProperty<T?>(param, "coin")
