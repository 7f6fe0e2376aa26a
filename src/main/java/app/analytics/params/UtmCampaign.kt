/*
 * Passes a String to BooleanProperty under the key "utm_campaign".
 */
package app.analytics.params

internal data class UtmCampaign(val param: String) : BooleanProperty(param, "utm_campaign")
