/*
 * Pairs a non-null string with the key utm_medium via BooleanProperty.
 */
package app.analytics.params

data class UtmMedium2(
    val param: String
) : BooleanProperty(param, "utm_medium")
