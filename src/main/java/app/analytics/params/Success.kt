/*
 * Passes a Boolean to BooleanProperty under the key "success".
 */
package app.analytics.params

internal data class Success(val param: Boolean) : BooleanProperty(param, "success")
