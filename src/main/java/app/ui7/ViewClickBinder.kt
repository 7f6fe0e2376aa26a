/*
 * Sets ClickListener(scope, 0) on the view, suspends until the producer closes, then removes it.
 */
package app.ui7

import android.view.View
import app.ui.components2.awaitClose2
import kotlinx.coroutines.channels.ProducerScope

suspend fun ViewClickBinder(scope: ProducerScope<Any?>, view: View) {
    view.setOnClickListener(ClickListener(scope, 0))
    scope.awaitClose2 { view.setOnClickListener(null) }
}
