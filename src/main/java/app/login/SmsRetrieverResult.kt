/*
 * Event carrying the body of a message from the SMS retriever.
 */
package app.login

data class SmsRetrieverResult(val sms: String) : Login2FAEvent
