package app.options

/** One option of a picker list: its type and the label it shows. */
data class OptionItem(val type: Any?, val label: String)
