/*
 * Passes an Int count to BooleanProperty under the key "enabled_total".
 */
package app.analytics.params

internal data class EnabledTotal(val param: Int) : BooleanProperty(param, "enabled_total")
