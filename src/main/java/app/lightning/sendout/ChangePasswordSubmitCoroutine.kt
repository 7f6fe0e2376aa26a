package app.lightning.sendout

/**
 * One-off effect of the Lightning sendout amount screen, handled by SendoutEventCollector.
 */
sealed interface ChangePasswordSubmitCoroutine

/** Hides the keyboard. */
object CredentialData : ChangePasswordSubmitCoroutine

/** Refreshes the focus on the amount input. */
object ChangePasswordCoroutine : ChangePasswordSubmitCoroutine

/** Tells that the sendout went through. */
object ChangePasswordErrorCoroutine : ChangePasswordSubmitCoroutine

/** A failed sendout, shown as a message. */
sealed interface SendoutErrorState : ChangePasswordSubmitCoroutine

/** The failures that carry no value of their own. */
object KycFragmentCompanion {
    object NetworkError : SendoutErrorState

    object UnknownError : SendoutErrorState
}

/** Leaves the screen. */
sealed interface KpiEvent : ChangePasswordSubmitCoroutine

/** Goes back one screen. */
object OpenUrlEvent : KpiEvent

/** Goes back to the main screen. */
object EmailUpdateEvent : KpiEvent
