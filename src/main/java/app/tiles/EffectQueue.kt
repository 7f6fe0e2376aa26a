package app.tiles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember

/**
 * The one-off values (effects) that a screen's view model hands over while the screen's content
 * is composed: applyState queues each one as state, so the content recomposes and takes them in
 * arrival order, each once.
 */
@Stable
class EffectQueue<T> {
    private val pending = mutableStateListOf<T>()

    /** How many values wait to be taken; reading it subscribes the reader to new ones. */
    val pendingCount: Int
        get() = pending.size

    fun applyState(value: T) {
        pending.add(value)
    }

    /** The waiting values, oldest first; they are gone from the state afterwards. */
    fun takeAll(): List<T> = pending.toList().also { pending.clear() }
}

@Composable
fun <T> rememberCrossfadeState(): EffectQueue<T> = remember { EffectQueue() }
