package amountfilter

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

class AwaitAndHideCoroutine(
    private val scrollState: FocusRequester,
    private val sheetOpen: MutableState<Boolean>
) {
    suspend fun run() {

        // wait until the flag is raised
        snapshotFlow { sheetOpen.value }.filter { it }.first()

        // first() ends the wait on the first true value, so freeFocus runs at most once.
        scrollState.freeFocus()
    }
}
