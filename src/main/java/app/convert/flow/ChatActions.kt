package app.convert.flow

/** The message field's tap and the send tap. */
object ChatInput : StateMarker
object ChatSend : StateMarker
