package app.ui8

/**
 * A stateless singleton that the graph hands to view models as is.
 */
object EmptyCache
