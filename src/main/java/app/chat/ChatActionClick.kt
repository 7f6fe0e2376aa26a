package app.chat

import app.elredex.OnLeaveFeedbackClicked
import app.elredex.OnOpenDisputeClicked

/** A chat action button's callback: code 23 sends the counter toggle's event, 24 the link button's. */
class ChatActionClick(private val code: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(if (code == 23) OnLeaveFeedbackClicked else OnOpenDisputeClicked)
    }
}
