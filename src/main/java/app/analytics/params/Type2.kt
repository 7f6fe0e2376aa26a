package app.analytics.params

/**
 * Nullable string allowed, paired with the "type" key.
 */
data class Type(
    val param: String?
) : BooleanProperty<String?>(param, "type")
