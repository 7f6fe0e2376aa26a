package app.navigation

/** Opens the security question answers screen. */
object AnswersRequest : Bound()
