package app.options

/** The header of a group of options in a picker list. */
data class OptionHeader(val title: String)
