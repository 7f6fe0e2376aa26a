/*
 * Passes a nullable Double to BooleanProperty under the key "value".
 */
package app.analytics.params

internal data class Value(val param: Double?) : BooleanProperty(param, "value")
