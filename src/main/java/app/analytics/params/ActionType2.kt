/*
 * Passes a String under "action_type"; toString prints the name without "2".
 */
package app.analytics.params

internal data class ActionType2(val param: String) : BooleanProperty(param, "action_type") {
    override fun toString(): String = "ActionType(param=$param)"
}
