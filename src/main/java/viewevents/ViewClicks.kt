package viewevents

import android.view.View
import kotlinx.coroutines.CoroutineScope
import views.collectClicks

/** Runs [action] on each click of the view, collected in [scope] (the same as collectClicks). */
fun View.onClick(scope: CoroutineScope, action: () -> Any?) = collectClicks(scope, action)
