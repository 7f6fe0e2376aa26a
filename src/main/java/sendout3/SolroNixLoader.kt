/*
 * Assembles the live message stream for one trade from its SolroNixInfoDomainModel. loadSync
 * subscribes once to the trade's chat and actions channels and shares those events. It then
 * derives several streams from them, which are merged and emitted into the caller's collector.
 * loadStatus runs for each connection status: it loads the trade's message history from
 * SolroNixRepository on the IO dispatcher and retries on failure for as long as its predicate
 * allows.
 */
package sendout3

import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import app.connection.status.CredentialsDomainModel
import app.flow.FlowCreator
import app.features.events.FlowMapCollector
import app.flow.builders.CollectorSwitch
import app.collect.OnboardingFlow
import app.realtime.PubNubSubscribeCoroutine
import app.startaction.ChatStartAction
import app.solronix.data.MessageHistoryRequest
import app.solronix.data.SolroNixRepository
import app.solronix.domain.ConnectionStatusModel
import app.solronix.domain.SolroNixInfoDomainModel
import app.solronix.sync.SolroNixSyncCoroutine
import app.events.WalletSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.coroutineContext

internal class SolroNixLoader(
    private val deps: PaymentRequestValidator,
    private val state: SolroNixInfoDomainModel
) {
    suspend fun loadSync(
        collector: FlowCollector<Any?>,
        credentials: CredentialsDomainModel
    ) {
        val channels = state.channels
        val chat = channels.chat
        val actions = channels.actions
        val channelList = listOf(chat, actions)
        val formatter = deps.formatter
        val client = formatter.client

        // Subscribe to both channels and share the events within this collection
        val shared = channelFlow(PubNubSubscribeCoroutine(client, credentials, channelList, null))
            .flowOn(Dispatchers.IO)
            .transformLatest(SolroNixSyncCoroutine(null, chat, formatter, actions))
            .shareIn(CoroutineScope(coroutineContext), SharingStarted.WhileSubscribed())

        // All wrappers read the one shared upstream, so the channel subscription is opened once
        // rather than once per derived stream.
        val synced = CollectorSwitch(12, FlowCollectorWrapper(shared, 3))
        val statusFlow = (deps.repository as SolroNixRepository).events
        val statusChanges = CollectorSwitch(13, OnboardingFlow(10, statusFlow, state))
        val reloads = CollectorSwitch(11, FlowCollectorWrapper(shared, 4))
            .transformLatest { status -> loadStatus(this, status as ConnectionStatusModel) }
        // merge forwards values from the three streams as they arrive, with no order between them.
        val updates = merge(synced, statusChanges, reloads)

        // Start from an empty message list without history
        val emptyMessages = Messages(emptyList(), false)
        val accumulated = FlowMapCollector<Messages>(emptyMessages, updates, WalletSuspendLambda(9, deps, null), 2)
        val messages = OnboardingFlow(9, CollectorSwitch(10, accumulated), deps)
        val first = CollectorSwitch(14, FlowCollectorWrapper(shared, 5))
        val second = CollectorSwitch(15, FlowCollectorWrapper(shared, 6))
        val combined = merge(messages, first, second)

        // Suspends while the merged flow runs; cancelling the calling coroutine also cancels the
        // sharing scope built from its context.
        collector.emitAll(combined)
    }

    suspend fun loadStatus(
        collector: FlowCollector<Any?>,
        status: ConnectionStatusModel
    ) {
        val repository = deps.repository
        val tradeId = state.tradeId
        // This cast throws ClassCastException for any repository that is not a
        // SolroNixRepository.
        val chatRepository = repository as SolroNixRepository
        val history = FlowCreator.wrap(flow(MessageHistoryRequest(chatRepository, tradeId, null)))

        // flowOn moves only the history request onto IO; mapping and later operators run in the
        // collector's context.
        val mapped = OnboardingFlow(11, history.flowOn(Dispatchers.IO), deps)
        // Because onStart sits upstream of retry, the start action runs again on every retried
        // collection, not just the first.
        val started = mapped.onStart(ChatStartAction(5, deps, null)).retry(predicate = DelayCoroutine)
        collector.emitAll(started)
    }
}
