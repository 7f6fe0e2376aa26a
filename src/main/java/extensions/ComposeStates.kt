package extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** A screen's state flow as Compose state: the screen recomposes on each new value. */
@Composable
fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()
