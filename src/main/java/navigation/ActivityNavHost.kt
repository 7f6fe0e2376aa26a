package navigation

import app.dialog.DefaultsCompanion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The activity's message host: the messages waiting to be shown over the screen, oldest first.
 */
class ActivityNavHost {
    private val _messages = MutableStateFlow<List<DefaultsCompanion>>(emptyList())
    val messages: StateFlow<List<DefaultsCompanion>> = _messages

    fun show(message: DefaultsCompanion) {
        _messages.update { it + message }
    }

    /** Takes a message off the host once it has been shown. */
    fun dismiss(message: DefaultsCompanion) {
        _messages.update { it - message }
    }
}
