package app.trade2

/** The message helpers of app.ui4.FeedbackUtils under the name that the settings screens call them by. */
typealias FragmentMessages = app.ui4.FeedbackUtils
