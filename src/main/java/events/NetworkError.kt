package events

import app.wallet.events.MessageEvent

/** The send-out screen's error effect for a request that could not reach the server. */
object NetworkError : MessageEvent()
