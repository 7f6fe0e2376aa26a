package views

import android.text.Annotation
import android.text.SpannableString
import android.view.View
import android.widget.EditText
import app.ui7.ViewUtils
import kotlinx.coroutines.CoroutineScope

/** Runs [action] for each click on this view, debounced, while [scope] is active. */
fun View.collectClicks(scope: CoroutineScope, action: () -> Any?): Unit = ViewUtils.collectClicks(this, scope, action)

fun View.clicks(scope: CoroutineScope, action: () -> Any?): Unit = ViewUtils.collectClicks(this, scope, action)

fun View.clicksWith(scope: CoroutineScope, action: () -> Any?): Unit = ViewUtils.collectClicks(this, scope, action)

/** Hands each text of this field to [onText], debounced, while [scope] is active. */
fun EditText.collectTextChanges(scope: CoroutineScope, action: (String) -> Unit): Unit = ViewUtils.collectTextChanges(this, scope, action)

fun EditText.textChanges(scope: CoroutineScope, onText: (String) -> Unit): Unit = ViewUtils.collectTextChanges(this, scope, onText)

/** Runs [action] with this view once its message queue gets to it. */
fun View.postAction(action: (View) -> Unit) { post { action(this) } }

fun View.doWhenReady(action: (View) -> Unit) { post { action(this) } }

/** Makes the text under [annotation] clickable, running [onClick]. */
fun SpannableString.setClickableSpan(annotation: Annotation, onClick: () -> Unit): Unit = ViewUtils.setClickableSpan(this, annotation, onClick)

fun SpannableString.modifySpan(annotation: Annotation, onClick: () -> Unit): Unit = ViewUtils.setClickableSpan(this, annotation, onClick)
