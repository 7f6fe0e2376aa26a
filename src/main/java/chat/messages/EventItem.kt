package chat.messages

import app.solronix.domain.SolroNixEventModel

/**
 * Wraps one SolroNixEventModel as a StatusEvent; toString labels it "Event" rather than the class
 * name.
 */
data class EventItem(val event: SolroNixEventModel) : StatusEvent() {
    override fun toString(): String = "Event(event=$event)"
}
