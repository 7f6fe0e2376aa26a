/*
 * Passes an Int to BooleanProperty under the key "toggled_after_confirmation".
 */
package app.analytics.params

internal data class ToggleAfterConfirmation(val param: Int) :
    BooleanProperty(param, "toggled_after_confirmation")
