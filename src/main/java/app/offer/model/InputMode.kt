package app.offer.model

/**
 * How the offer screen takes its amount: one predefined amount, a list of them, or free input
 * (NegativeFeedbackFilter).
 */
abstract class InputMode
