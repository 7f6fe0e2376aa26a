package session

/** The session's auth error handler under the name that the sign-up email step takes it by. */
typealias SessionManager = app.auth4.AuthErrorHandler
