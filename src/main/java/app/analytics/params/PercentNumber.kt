/*
 * Passes a String to BooleanProperty under the key "percent_number".
 */
package app.analytics.params

internal data class PercentNumber(val param: String) : BooleanProperty(param, "percent_number")
