/*
 * Passes any nullable value under "type"; toString prints the name as "Type".
 */
package app.analytics.params

internal data class TypeAttribute(val param: Any?) : BooleanProperty(param, "type") {
    override fun toString(): String = "Type(param=$param)"
}
