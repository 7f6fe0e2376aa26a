package app.solronix

/**
 * Effects of the trade success screen that leave it: to the feedback form, the offer or the
 * partner's profile.
 */
interface FeedbackEvent : TradeSuccessEvent
