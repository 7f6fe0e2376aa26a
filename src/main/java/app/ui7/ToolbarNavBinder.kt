package app.ui7

import app.ui.common.DeferredAction
import app.ui.components2.ChannelUtils
import com.google.android.material.appbar.MaterialToolbar
import producer.Scope2

suspend fun ToolbarNavBinder(scope: Scope2, toolbar: MaterialToolbar) {
    // The listener is set before suspending; awaitClose2 receives this toolbar with its close
    // action.
    toolbar.setNavigationOnClickListener(ClickListener(scope, 1))
    ChannelUtils.awaitClose2(scope, DeferredAction(20, toolbar))
}
