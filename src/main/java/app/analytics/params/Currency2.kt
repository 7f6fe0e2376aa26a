package app.analytics.params

/**
 * Pairs a possibly null value of any type with the "currency" key.
 */
data class Currency<out T : Any?>(
    val param: T?
) : BooleanProperty<T?>(param, "currency")
