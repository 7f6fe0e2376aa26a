/*
 * Pairs a nullable value of any type with the key payment_method.
 */
package app.analytics.params

data class PaymentMethod<out T : Any?>(
    val param: T?
) : BooleanProperty(param, "payment_method")
