package app.analytics.params

/**
 * Non-null string paired with the "action_type" key.
 */
data class ActionType(
    val param: String
) : BooleanProperty<String>(param, "action_type")
