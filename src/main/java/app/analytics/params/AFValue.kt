/*
 * Passes a nullable Double to BooleanProperty under the key "af_revenue".
 */
package app.analytics.params

internal data class AFValue(val param: Double?) : BooleanProperty(param, "af_revenue")
