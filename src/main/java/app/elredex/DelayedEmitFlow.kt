package app.elredex

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlin.time.Duration.Companion.seconds

// false values are held back for five seconds; a newer value cancels the wait
@OptIn(ExperimentalCoroutinesApi::class)
fun Flow<Boolean>.handleDelayedEmit(): Flow<Boolean> = flatMapLatest {
    // For example, false followed by true 3 s later yields only true.
    if (!it) {
        delay(5.seconds)
    }
    flowOf(it)
}
