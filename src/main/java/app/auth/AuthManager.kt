package app.auth

/** The session's auth manager as the graph hands it to the phone verification screen. */
typealias AuthManager = app.ui8.EmptyCache
