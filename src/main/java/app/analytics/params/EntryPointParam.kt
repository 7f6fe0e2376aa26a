/*
 * Passes a String under "entry_point"; prints like EntryPoint3 but never equals it.
 */
package app.analytics.params

internal data class EntryPointParam(val param: String) : BooleanProperty(param, "entry_point") {
    override fun toString(): String = "EntryPoint(param=$param)"
}
