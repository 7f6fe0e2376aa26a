/*
 * Pairs a nullable value of any type with the key currency.
 */
package app.analytics.params

data class Currency2<out T : Any?>(
    val param: T?
) : BooleanProperty(param, "currency")
