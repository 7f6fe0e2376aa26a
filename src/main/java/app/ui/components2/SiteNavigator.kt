package app.ui.components2

/** The base of the sendout's address errors (ErrorWithSymbol). */
abstract class SiteNavigator
