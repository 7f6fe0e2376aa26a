package app.auth.nav

/** A step that the email verification host opens (CallbackDispatcher kind 2). */
class HostStep internal constructor()

/** The email verification host's two steps: the email code, then the phone number. */
object HostSteps {
    @JvmField
    val openEmailStep = HostStep()

    @JvmField
    val openPhoneStep = HostStep()
}
