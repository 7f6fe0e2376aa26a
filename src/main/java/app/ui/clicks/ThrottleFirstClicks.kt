package app.ui.clicks

import android.view.View
import app.ui7.ViewUtils
import kotlinx.coroutines.CoroutineScope

/** Runs action on this view's clicks, collected in scope through ViewUtils.collectClicks. */
fun View.throttleFirstClicks(scope: CoroutineScope, action: () -> Unit) =
    ViewUtils.collectClicks(this, scope, action)
