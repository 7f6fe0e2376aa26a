package app.session3

import com.velravik.data.features.sendout.entites.SendConfirmRequestEntity
import com.velravik.data.features.sendout.entites.SendoutConfirmDataResponseEntity
import core.Model
import kotlinx.coroutines.flow.FlowCollector

/**
 * The send confirmation request as a flow body: confirms the send to [cryptoAddress] with the 2FA
 * [code] (empty on the first try) through the sendout API that [model] holds, and emits the
 * response's data (null when the server sends none).
 */
class ConfirmRequest(
    private val model: Model,
    private val code: String,
    private val cryptoAddress: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<SendoutConfirmDataResponseEntity?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SendoutConfirmDataResponseEntity?>) {
        val api = (model as ConfigHolder).config
        collector.emit(api.confirmTransaction(SendConfirmRequestEntity(code, cryptoAddress)).data)
    }
}
