package app.auth4

import Yn.k_2

public class SessionErrorHandlerJob(
    private val owner: AuthErrorHandler,
) : suspend (k_2<*>, Throwable) -> Unit {
    /**
     * Ignores both the collector and the error. Any error clears the session through owner.
     */
    override suspend operator fun invoke(
        flowCollector: k_2<*>,
        error: Throwable,
    ) = owner.clearSession()
}
