package captcha

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import network.handleNetworkErrors

/**
 * onStart sits after flowOn, so onLoadStarted runs in the collector's context before load starts
 * on IO.
 */
internal fun ReasonsHolder.reasonsLoadLambda(): suspend CoroutineScope.() -> Unit = {
    val source = repository.source
    flow { emit(source.load()) }
        .handleNetworkErrors()
        .flowOn(Dispatchers.IO)
        .onStart { onLoadStarted() }
        .collect { result -> onReasonsLoaded(result) }
}
