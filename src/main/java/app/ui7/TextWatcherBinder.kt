package app.ui7

import android.widget.EditText
import app.ui.common.DeferredAction
import app.ui.components2.ChannelUtils
import app.verification.personal.FieldTextWatcher
import producer.Scope2

suspend fun TextWatcherBinder(scope: Scope2, editText: EditText) {
    // The watcher is added before suspending; awaitClose2 receives this field with its close
    // action.
    editText.addTextChangedListener(FieldTextWatcher(7, scope))
    ChannelUtils.awaitClose2(scope, DeferredAction(19, editText))
}
