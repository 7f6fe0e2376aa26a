/*
 * Pairs a string value with the fixed key action_type via BooleanProperty.
 */
package app.analytics.params

data class ActionType3(
    val param: String
) : BooleanProperty(param, "action_type")
