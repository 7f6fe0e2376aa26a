/*
 * Each overload builds one flow from its inputs and hands it to emitAll, so the caller's collector
 * suspends until that flow completes. The first parses a PubNub payload with Moshi, choosing the
 * parser by channel name. Any parse failure or unknown input becomes an empty flow. The other two
 * build flows from view model state.
 */
package app.solronix.sync

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.onStart
import app.convert.result.CallbackResult
import app.flow.builders.CollectorSwitch
import app.convert.state.ConvertState
import app.pubnub.PubNubResult
import app.connection.status.StatusResult
import app.connection.status.TextMessage
import sendout.SendoutViewModel
import app.convert.flow.FlowLambda
import app.convert.repository.ConvertRepositoryAction
import shared.toDomain as toDomainModel
import app.solronix.domain.ConnectionStatusModel
import app.solronix.domain.Event
import app.solronix.domain.Message as Message2
import app.solronix.domain.SolroNixEventModel
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixEventPubNubEntity
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessagePubNubEntity
import com.velravik.features.convert.convert.CombinedConvertFlow
import com.velravik.features.convert.convert.ConvertItem
import com.velravik.features.convert.convert.ConvertValuesCombiner
import com.velravik.features.convert.convert.ConvertViewModel
import com.velravik.features.convert.convert.FromToCrypto
import com.velravik.features.convert.convert.RateRequestEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

// Parses a PubNub result by its channel and emits the matching trade chat update, if any.
suspend fun FlowCollector<Any?>.SolroNixSyncCoroutine(
    owner: SolroNixSyncOwner,
    userChannelName: String,
    userEventChannelName: String,
    data: PubNubResult
) {
    // Every null branch (unknown channel, failed parse, other result type) falls back to
    // emptyFlow, so the call emits nothing and returns normally.
    val flow: Flow<Any?> = when (data) {
        is TextMessage -> {
            // Channels are compared by exact string equality, and the message channel is checked
            // first, so if both names are equal only message parsing runs.
            if (data.channel == userChannelName) {
                val model = try {
                    // Exceptions thrown while parsing are caught below and turn into null, as does
                    // a null result from fromJson.
                    owner.holder.moshi.adapter(SolroNixMessagePubNubEntity::class.java).fromJson(data.message)
                } catch (e: Throwable) {
                    // The error is logged at debug level and swallowed, so it never reaches the
                    // collector.
                    Timber.d(e, "Failed to parse PubNub message ${data.message}")
                    null
                }
                model?.let { Message2(it.data.toDomainModel()) }?.let { CollectorSwitch(3, it) }
            } else if (data.channel == userEventChannelName) {
                val model = try {
                    owner.holder.moshi.adapter(SolroNixEventPubNubEntity::class.java).fromJson(data.message)
                } catch (e: Throwable) {
                    Timber.d(e, "Failed to parse PubNub message ${data.message}")
                    null
                }
                // Only the type field of the event data is kept.
                model?.let { Event(SolroNixEventModel(it.data.type)) }?.let { CollectorSwitch(3, it) }
            } else {
                // An unknown channel is logged at error level but still ends quietly with no
                // emission.
                Timber.e("Unexpected channel ${data.channel}")
                null
            }
        }
        is StatusResult -> CollectorSwitch(3, ConnectionStatusModel(data.status))
        else -> null
    } ?: emptyFlow()
    emitAll(flow)
}

// When enabled, runs the repository request for the current currency; otherwise reports success right away.
suspend fun FlowCollector<Any?>.SolroNixSyncCoroutine(
    viewModel: SendoutViewModel,
    first: String,
    second: String,
    enabled: Boolean
) {
    val flow: Flow<Any?> = if (enabled) {
        // The currency is read once when this call runs, so later changes to it do not affect the
        // running request.
        val currency = viewModel.currency.value
        // With transformLatest, a new upstream value cancels the transform still running for the
        // previous one.
        flow(ConvertRepositoryAction(viewModel.userAddressesUseCase.dependency, first, currency, second, null))
            .transformLatest(
            FlowLambda(null, viewModel, second, 1)
        )
    } else {
        CollectorSwitch(3, CallbackResult.SUCCESS)
    }
    emitAll(flow)
}

// Combines the view model's flows, maps them for the given state and runs the start action first.
suspend fun FlowCollector<Any?>.SolroNixSyncCoroutine(
    viewModel: ConvertViewModel,
    item: ConvertItem,
    crypto: FromToCrypto,
    state: ConvertState
) {
    // combine emits only after both flows have produced a value, then again whenever either one
    // changes.
    val combined = combine(viewModel.inputFlow, viewModel.ratesFlow, ConvertValuesCombiner(3, 0, null))
    val mapped = CombinedConvertFlow(combined, item, state, crypto, 1)
    // onStart runs the rate request action before the combined flow is collected, so its emissions
    // come first.
    emitAll(mapped.onStart(RateRequestEmitter(state, crypto, null)))
}
