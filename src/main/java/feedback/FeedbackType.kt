package feedback

/** Whether feedback left on a trade is positive or negative. */
typealias FeedbackType = app.feedback.polarity.FeedbackPolarity
