/*
 * Pairs a non-null string with the key utm_campaign via BooleanProperty.
 */
package app.analytics.params

data class UtmCampaign2(
    val param: String
) : BooleanProperty(param, "utm_campaign")
