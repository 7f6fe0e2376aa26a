package network

import app.flow.FlowCreator
import kotlinx.coroutines.flow.Flow

/** [FlowCreator.wrap] under the name that the verification flows call. */
fun <T> Flow<T>.withErrorHandling(): Flow<T> = FlowCreator.wrap(this)
