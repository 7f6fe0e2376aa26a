package app.feedback

/** An event that the user feedback screen shows, such as a failed load (FeedbackLoadError). */
abstract class UserFeedbackUiEvent
