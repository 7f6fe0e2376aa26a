/*
 * Pairs a nullable string with the key type via BooleanProperty.
 */
package app.analytics.params

data class Type2(
    val param: String?
) : BooleanProperty(param, "type")
