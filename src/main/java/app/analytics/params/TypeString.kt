/*
 * Passes a nullable String under "type"; toString prints the name as "Type".
 */
package app.analytics.params

internal data class TypeString(val param: String?) : BooleanProperty(param, "type") {
    override fun toString(): String = "Type(param=$param)"
}
