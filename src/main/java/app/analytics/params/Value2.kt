/*
 * Pairs a Double value with the key value via BooleanProperty.
 */
package app.analytics.params

data class Value2(
    val param: Double
) : BooleanProperty(param, "value")
