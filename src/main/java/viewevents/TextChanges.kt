package viewevents

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import views.textChanges as collectText

/** Runs [onText] with each new text of the field as its receiver, collected in [scope]. */
fun EditText.textChanges(scope: CoroutineScope, onText: String.() -> Unit) = collectText(scope) { it.onText() }
