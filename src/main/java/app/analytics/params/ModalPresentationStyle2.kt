package app.analytics.params

/**
 * Defaults to "modal" when built without an argument; key "presentation_style".
 */
data class PresentationStyle(
    val param: String = "modal"
) : BooleanProperty<String>(param, "presentation_style")
