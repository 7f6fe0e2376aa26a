package app.flow.operators

import app.uistate.CryptoAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A search field's flow read as its text: each typed value is passed on as the string it holds.
 * kind is the number of the merged mapping; the payment method picker's query is kind 10, the one
 * the app builds.
 */
class MapFunction(private val upstream: Flow<CryptoAddress>, private val kind: Int) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { collector.emit(it.value) }
    }
}
