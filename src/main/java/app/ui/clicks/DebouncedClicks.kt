package app.ui.clicks

import android.view.View
import app.ui7.ViewUtils
import kotlinx.coroutines.CoroutineScope

/** Runs action on the view's clicks, collected in scope the way ViewUtils.collectClicks does. */
fun setDebouncedClickListener(view: View, scope: CoroutineScope, action: () -> Any?) =
    ViewUtils.collectClicks(view, scope, action)
