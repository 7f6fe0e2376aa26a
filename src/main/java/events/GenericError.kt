package events

import app.wallet.events.MessageEvent

/** The send-out screen's error effect for a failure without a message of its own. */
object GenericError : MessageEvent()
