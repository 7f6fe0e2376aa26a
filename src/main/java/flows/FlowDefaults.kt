package flows

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The context that views collect their clicks in: the main thread, since each click's handler
 * touches views. The callers read it under three names.
 */
object FlowDefaults {
    @JvmField
    val dispatcher: CoroutineContext = Dispatchers.Main

    @JvmField
    val context: CoroutineContext = dispatcher

    @JvmField
    val defaultEvent: CoroutineContext = dispatcher
}
