package highlight

/** The text that a highlight card shows. */
data class HighlightState(val data: String)
