package app.ui7

import android.view.View
import app.ui.common.DeferredAction
import app.ui.components2.ChannelUtils
import producer.Scope2

suspend fun ViewClickBinder(scope: Scope2, view: View) {
    // The listener is set before suspending; awaitClose2 receives this view with its close action.
    view.setOnClickListener(ClickListener(scope, 0))
    ChannelUtils.awaitClose2(scope, DeferredAction(18, view))
}
