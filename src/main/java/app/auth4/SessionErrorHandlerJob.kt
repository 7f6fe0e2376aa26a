/*
 * Adapts a flow catch handler so that any upstream error ignores its arguments and calls
 * owner.clearSession.
 */
package app.auth4

import kotlinx.coroutines.flow.FlowCollector

public class SessionErrorHandlerJob(
    private val owner: AuthErrorHandler,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(
        flowCollector: FlowCollector<*>,
        error: Throwable,
    ) = owner.clearSession()
}
