package app.state

/**
 * What a SessionViewModel reports the start and end of its loads to (getCurrentSession); the
 * SessionTracker is the one kind.
 */
interface Session
