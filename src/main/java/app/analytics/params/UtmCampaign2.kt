package app.analytics.params

/**
 * Non-null string paired with the "utm_campaign" key.
 */
data class UtmCampaign(
    val param: String
) : BooleanProperty<String>(param, "utm_campaign")
