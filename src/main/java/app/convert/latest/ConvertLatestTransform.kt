package app.convert.latest

import app.convert.state.ConvertState
import app.solronix.sync.SolroNixSyncCoroutine
import com.velravik.features.convert.convert.ConvertItem
import com.velravik.features.convert.convert.ConvertViewModel
import com.velravik.features.convert.convert.FromToCrypto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles each state of the pair's rate, a newer one cancelling the older: the rate goes out with
 * its pair, then, with the wallets, each pair of amounts entered at that rate, so both sides are
 * worked out again (SolroNixSyncCoroutine's convert form).
 */
class ConvertLatestTransform(
    continuation: Continuation<*>?,
    private val model: ConvertViewModel,
    private val item: ConvertItem,
    private val pair: FromToCrypto,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.SolroNixSyncCoroutine(model, item, pair, value as ConvertState)
    }
}
