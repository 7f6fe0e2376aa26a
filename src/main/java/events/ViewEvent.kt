package events

/** A screen intent handed to an EventViewModel, under the name the event handler uses. */
typealias ViewEvent = app.offersearch.ViewEvent
