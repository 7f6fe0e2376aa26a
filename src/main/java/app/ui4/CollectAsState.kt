@file:JvmName("CollectAsStateKt")

package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.components2.composeIn
import kotlinx.coroutines.flow.StateFlow

/**
 * StateFlow.collectAsState in compiled form, as the Java composable lambdas call it with the
 * Composer in hand: a state that starts at the flow's value and follows it while composed.
 */
fun <T> collectState(flow: StateFlow<T>, composer: Composer): MutableState<T> {
    lateinit var state: MutableState<T>
    composeIn(composer) {
        val collected = remember(flow) { mutableStateOf(flow.value) }
        LaunchedEffect(flow) { flow.collect { collected.value = it } }
        state = collected
    }
    return state
}
