/*
 * Event delivering an SMS text as a non-null ReleaseCrypto2FaEvent.
 */
package app.solronix.releasecrypto2fa

public data class SmsRetrieverResult(
    val sms: String
   ) : ReleaseCrypto2FaEvent
