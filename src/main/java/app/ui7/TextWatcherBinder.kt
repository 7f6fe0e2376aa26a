package app.ui7

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import app.ui.components2.awaitClose2
import kotlinx.coroutines.channels.ProducerScope

suspend fun TextWatcherBinder(scope: ProducerScope<Any?>, editText: EditText) {
    // The watcher is added before suspending and removed when the flow closes; each text goes to
    // the flow, an absent one as the empty string.
    val watcher = editText.doAfterTextChanged { ViewUtils.sendIgnoringCancel(scope, it?.toString() ?: "") }
    scope.awaitClose2 { editText.removeTextChangedListener(watcher) }
}
