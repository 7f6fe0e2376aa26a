package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A cold flow that runs [block] for each collector: kotlinx.coroutines' flow { } builder as a
 * class, so that Java callers can construct it with a suspend lambda.
 */
class FlowBuilder<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
