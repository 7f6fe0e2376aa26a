/*
 * Pairs a non-null string with the key entry_point via BooleanProperty.
 */
package app.analytics.params

data class EntryPoint4(
    val param: String
) : BooleanProperty(param, "entry_point")
