package app.analytics.params

/**
 * Needs a non-null string, sent under the "entry_point" key.
 */
data class EntryPoint(
    val param: String
) : BooleanProperty<String>(param, "entry_point")
