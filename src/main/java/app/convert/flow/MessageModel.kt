/*
 * An effect of the confirm screen that carries a single text message.
 */
package app.convert.flow

data class Message(val message: String) : SelriRoConfirmEffect
