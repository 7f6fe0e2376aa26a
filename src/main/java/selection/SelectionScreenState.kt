package selection

/** The options a selection screen offers. */
data class SelectionScreenState(val options: List<String>)
