package app.convert.latest

import app.convert.state.ConvertState
import com.velravik.features.convert.convert.ConvertItem
import com.velravik.features.convert.convert.ConvertViewModel
import com.velravik.features.convert.convert.DataUpdated
import com.velravik.features.convert.convert.FromToAmount
import com.velravik.features.convert.convert.FromToCrypto
import com.velravik.features.convert.convert.RateUpdated
import com.velravik.features.convert.convert.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles each state of the pair's rate, a newer one cancelling the older: the rate goes out with
 * its pair, then, once the wallets have loaded, with the wallets and the amounts now entered, so
 * both sides are worked out again at the new rate.
 */
class ConvertLatestTransform(
    continuation: Continuation<*>?,
    private val model: ConvertViewModel,
    private val item: ConvertItem,
    private val pair: FromToCrypto,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val rate = value as ConvertState
        collector.emit(RateUpdated(rate, pair))
        if (item is Success) {
            collector.emit(DataUpdated(item.wallets, rate, pair, FromToAmount(model.fromAmount.value, model.toAmount.value)))
        }
    }
}
