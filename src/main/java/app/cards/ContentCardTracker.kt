package app.cards

import app.receiver.ListenerGroup
import app.receiver.NamedValue
import app.receiver.ReceiverHolder
import app.analytics.params.OpenHomeScreenEvent

/** Tracks the home screen's cards: a tapped card's analytics properties become one event. */
class ContentCardTracker(val dependencies: ContentCardDependencies, private val listeners: ListenerGroup) {

    fun track(event: ReceiverHolder) = listeners.track(event)
}

class ContentCardDependencies(val eventFactory: ContentCardEventFactory)

/** Builds a card's click event from its properties: "event_name" names it, the rest are its parameters. */
class ContentCardEventFactory {

    fun fromProperties(properties: Map<String, String>): ReceiverHolder? {
        val name = properties["event_name"] ?: return null
        val params = properties.filterKeys { it != "event_name" }.map { (key, value) -> CardProperty(value, key) }
        return OpenHomeScreenEvent(name, *params.toTypedArray())
    }

    private class CardProperty(value: String, name: String) : NamedValue(value, name)
}
