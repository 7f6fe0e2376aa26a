package dispute

/** The dispute screen's commands without data, as the DisputeReasonSelection singletons carry them. */
object DisputeCommand {
    @JvmField val LoadDisputeReasons: DisputeReasonSelection = DisputeReasonSelection.reasonOne
    @JvmField val SubmitDispute: DisputeReasonSelection = DisputeReasonSelection.reasonTwo
    @JvmField val Close: DisputeReasonSelection = DisputeReasonSelection.reasonThree
}

/** Closes the dispute screen without starting a dispute. */
object CloseDisputeEvent : DisputeEvent

/** Starting the dispute failed: for want of a network, or otherwise. */
enum class StartDisputeFailure : DisputeEvent { Network, Generic }

/** Hides the dispute screen's failure banner: the submit state goes back to idle. */
object HideDisputeFeedback : DisputeState
