package app.feedback

/** Which feedback a user's feedback list shows. */
enum class FeedbackFilter { ALL, POSITIVE, NEGATIVE }
