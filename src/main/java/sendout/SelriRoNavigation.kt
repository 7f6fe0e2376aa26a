package sendout

import app.model.bundles.DataBundle
import dagger.internal.Provider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** The key under which the QR scanner hands its code back through the send flow's router. */
const val QR_CODE_RESULT_KEY = "qrCodeResult"

/** The send screen's state, as SelriRoActivity shows it. */
internal val SendoutViewModel.screenState: StateFlow<SendoutState> get() = state

/** The send screen's one-off effects, each delivered once. */
internal val SendoutViewModel.effects: Flow<SendoutEffect> get() = effectChannel.receiveAsFlow()

/** The send flow's router, from the bundle the screen's injector provides. */
private val FragmentModule.bundle: DataBundle
    get() = (state.injectProvider as Provider<*>).get() as DataBundle

/** Carries out an effect of the send screen: leaves the screen (SelriRoActivity opens the scanner). */
internal fun FragmentModule.handle(effect: SendoutEffect) {
    when (effect) {
        CloseScreen -> bundle.first.navigateBack()
        else -> {}
    }
}

/** The codes that the QR scanner hands back, one for each scan, while collected. */
internal val FragmentModule.scanResults: Flow<String>
    get() = callbackFlow {
        val registry = bundle.first.resultRegistry
        // sendResult removes the listener it calls, so each result registers it again.
        lateinit var listener: (Any) -> Unit
        listener = { value ->
            trySend(value.toString())
            registry.listeners[QR_CODE_RESULT_KEY] = listener
        }
        registry.listeners[QR_CODE_RESULT_KEY] = listener
        awaitClose { registry.listeners.remove(QR_CODE_RESULT_KEY) }
    }

/** Hands each one-off effect of the send screen to [block], in order, while collected. */
internal suspend fun SendoutViewModel.collectSideEffects(block: suspend (SendoutEffect) -> Unit) =
    effects.collect { block(it) }

/** Carries out one effect of the send screen through the screen's router. */
internal fun SelriRoActivity.handleSideEffect(effect: SendoutEffect) = navigator.handle(effect)
