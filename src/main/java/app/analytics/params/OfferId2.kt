/*
 * Pairs a nullable value of any type with the key offer_id.
 */
package app.analytics.params

data class OfferId2<out T : Any?>(
    val param: T?
) : BooleanProperty(param, "offer_id")
