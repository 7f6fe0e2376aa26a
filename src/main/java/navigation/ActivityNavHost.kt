package navigation

import app.dialog.ScreenMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The activity's message host: the messages waiting to be shown over the screen, oldest first.
 */
class ActivityNavHost {
    private val _messages = MutableStateFlow<List<ScreenMessage>>(emptyList())
    val messages: StateFlow<List<ScreenMessage>> = _messages

    fun show(message: ScreenMessage) {
        _messages.update { it + message }
    }

    /** Takes a message off the host once it has been shown. */
    fun dismiss(message: ScreenMessage) {
        _messages.update { it - message }
    }
}
