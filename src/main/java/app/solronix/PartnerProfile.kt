/*
 * Effect the view model sends for FeedbackChoice.fourth, naming the trade partner.
 */
package app.solronix

data class PartnerProfile(val username: String) : FeedbackEvent
