/*
 * Wraps an SMS string in a value typed as EventMarker.
 */
package app.actions

data class SmsRetrieverResult(val sms: String) : EventMarker
