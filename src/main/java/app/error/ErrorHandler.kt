package app.error

import app.ui.components2.Strings

/** What a screen's view model does with its requests' failures and with the session's loading state. */
interface ErrorHandler {
    fun expireSession(expired: Boolean)

    fun handleApiError(error: Strings)

    fun handleError(error: Throwable)
}
