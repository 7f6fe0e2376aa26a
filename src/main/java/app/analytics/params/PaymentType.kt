/*
 * Passes any nullable value to BooleanProperty under the key "payment_type".
 */
package app.analytics.params

internal data class PaymentType(val param: Any?) : BooleanProperty(param, "payment_type")
