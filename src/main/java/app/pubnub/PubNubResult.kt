package app.pubnub

/** The chat code's name for a subscription's result. */
typealias PubNubResult = app.connection.status.EmailResult
