package app.errors

import app.collect.FlowDispatcher
import app.flow.catchErrors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * flowOn moves the log-out request and catchErrors onto the IO dispatcher. Collection into FlowDispatcher
 * stays in the caller's context.
 */
suspend fun <R> AuthRepositoryHolder.collectState(collector: FlowCollector<R>) =
    invoke()
        .catchErrors()
        .flowOn(Dispatchers.IO)
        .catch(ErrorHandler(3, 4, null) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
        .collect(FlowDispatcher(this, collector))
