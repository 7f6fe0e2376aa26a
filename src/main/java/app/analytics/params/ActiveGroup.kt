/*
 * Passes a nullable String to BooleanProperty under the key "active_group".
 */
package app.analytics.params

internal data class ActiveGroup(val param: String?) : BooleanProperty(param, "active_group")
