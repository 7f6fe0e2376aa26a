package app.flow.suspend

/** What the send result screen's content hands to the view model. */
typealias CryptoUiEvent = FlowEvent

/** The screen's back navigation: leaving the result screen ends the send flow. */
object CryptoNavigation {
    val GoBack: FlowEvent get() = ClearEvent
}

/** The screen's footer button: it finishes the send flow. */
object CryptoTransaction {
    val Finish: FlowEvent get() = ClearEvent
}

/** What the error card says: a failure to try again, or the requests left ([Advice]). */
sealed interface ErrorState

/** A failure with nothing more to tell than to try again. */
object GenericError : ErrorState
