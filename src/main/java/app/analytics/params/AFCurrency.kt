/*
 * Passes any nullable value to BooleanProperty under the key "af_currency".
 */
package app.analytics.params

internal data class AFCurrency(val param: Any?) : BooleanProperty(param, "af_currency")
