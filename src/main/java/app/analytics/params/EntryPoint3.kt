/*
 * Passes a String under "entry_point"; toString prints the name as "EntryPoint".
 */
package app.analytics.params

internal data class EntryPoint3(val param: String) : BooleanProperty(param, "entry_point") {
    override fun toString(): String = "EntryPoint(param=$param)"
}
