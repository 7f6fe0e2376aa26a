package navigation

/** Maps authentication failures of a screen's work to the sign-in flow. */
typealias NavigationUiExceptionMapper = app.auth4.AuthErrorHandler
