/*
 * Carries the trade feedback arguments that the view model sends when an OpenFeedback action
 * arrives.
 */
package app.solronix

import com.velravik.features.solronix.feedback.model.TradeFeedbackArgs

data class Feedback(val args: TradeFeedbackArgs) : FeedbackEvent
