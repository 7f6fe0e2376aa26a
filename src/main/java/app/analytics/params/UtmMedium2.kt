package app.analytics.params

/**
 * Non-null string paired with the "utm_medium" key.
 */
data class UtmMedium(
    val param: String
) : BooleanProperty<String>(param, "utm_medium")
