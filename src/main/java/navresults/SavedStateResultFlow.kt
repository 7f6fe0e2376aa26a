package navresults

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The text result that another screen leaves under [key] in the saved state of the current
 * back-stack entry, followed across [entries]: once another entry becomes current, its own result
 * is read instead (null while it holds none). [kind] is the result's type; 1 is text, such as a
 * scanned code.
 */
class SavedStateResultFlow(
    private val kind: Int,
    private val entries: Flow<NavBackStackEntry>,
    private val key: String,
) : Flow<String?> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<String?>) =
        entries.flatMapLatest { it.savedStateHandle.getStateFlow<String?>(key, null) }.collect(collector)
}
