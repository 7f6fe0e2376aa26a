package app.toolbar

/** What a screen's top bar shows. */
data class ToolbarState(val title: String)
