package app.offer.flow

/**
 * An event on the session's StateHolder flow (EmptyState, ...); each one tells the collectors,
 * such as the taxonomy cache, that the user's data changed.
 */
abstract class DefaultsCompanion

typealias FlowEvent = DefaultsCompanion
