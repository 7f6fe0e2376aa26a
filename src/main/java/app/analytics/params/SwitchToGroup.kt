/*
 * Passes a nullable String to BooleanProperty under the key "switch_to_group".
 */
package app.analytics.params

internal data class SwitchToGroup(val param: String?) : BooleanProperty(param, "switch_to_group")
