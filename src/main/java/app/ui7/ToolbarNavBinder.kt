/*
 * Registers ClickListener(scope, 1) as the toolbar's navigation listener, suspends until the
 * producer closes, then clears the listener.
 */
package app.ui7

import app.ui.components2.awaitClose2
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.channels.ProducerScope

suspend fun ToolbarNavBinder(scope: ProducerScope<Any?>, toolbar: MaterialToolbar) {
    toolbar.setNavigationOnClickListener(ClickListener(scope, 1))
    scope.awaitClose2 { toolbar.setNavigationOnClickListener(null) }
}
