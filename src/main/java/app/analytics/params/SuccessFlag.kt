/*
 * Passes a Boolean under "success", printing exactly as Success does.
 */
package app.analytics.params

internal data class SuccessFlag(val param: Boolean) : BooleanProperty(param, "success") {
    override fun toString(): String = "Success(param=$param)"
}
