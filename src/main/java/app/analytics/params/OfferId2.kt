package app.analytics.params

/**
 * Pairs a possibly null value with the "offer_id" key.
 */
data class OfferId<out T : Any?>(
    val param: T?
) : BooleanProperty<T?>(param, "offer_id")
