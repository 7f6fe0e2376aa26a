package app.ui7

import android.widget.EditText
import app.ui.common.DeferredAction
import app.ui.components2.awaitClose2
import app.verification.personal.FieldTextWatcher
import kotlinx.coroutines.channels.ProducerScope

suspend fun TextWatcherBinder(scope: ProducerScope<Any?>, editText: EditText) {
    // The watcher is added before suspending; awaitClose2 receives this field with its close
    // action.
    editText.addTextChangedListener(FieldTextWatcher(7, scope))
    scope.awaitClose2 { DeferredAction(19, editText).invoke() }
}
