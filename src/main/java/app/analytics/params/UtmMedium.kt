/*
 * Passes a String to BooleanProperty under the key "utm_medium".
 */
package app.analytics.params

internal data class UtmMedium(val param: String) : BooleanProperty(param, "utm_medium")
